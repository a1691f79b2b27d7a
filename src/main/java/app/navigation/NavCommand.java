package app.navigation;

/** A page command from the script's CMD URLs: "print", "printers" or "menu". */
public final class NavCommand extends NavDecision {
    public final String command;

    public NavCommand(String command) {
        this.command = command;
    }
}
