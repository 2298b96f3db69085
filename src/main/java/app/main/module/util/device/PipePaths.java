package app.main.module.util.device;

/**
 * Files that exist only on an emulator (the qemu pipes).
 */
public class PipePaths {
    public static final String[] PIPES = {
            "/dev/socket/qemud",
            "/dev/qemu_pipe"
    };
}
