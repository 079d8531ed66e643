package graphics;

/** NativeGraphicItem's companion object; its constants are static fields of NativeGraphicItem. */
public final class GraphicItemCompanion {
}
