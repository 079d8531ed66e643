package app.ui;

/** A step of a chain held by a notice dialog: the dialog's button closes it and lets the chain go on. */
public interface ChainTask {
    void proceed();
}
