package menu;

/**
 * What a camera row's menu popup reports to: the row's adapter, with the context the menu was opened
 * from. The popup holds it as its delegate.
 */
public interface MenuDelegate {
}
