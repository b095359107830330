package enigma.console;

import java.io.PrintStream;

/**
 * Stand-in for the enigma.console library, which no registry serves: a text console with an
 * output stream, text colours and line input.
 */
public interface Console {
    /**
     * The stream whose text the console shows, in the colour last set.
     */
    PrintStream getOutputStream();

    void setTextAttributes(TextAttributes attributes);

    /**
     * Blocks the calling thread until a line is typed and Enter pressed; never returns null.
     */
    String readLine();
}
