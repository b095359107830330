package electric.wsdl;

/**
 * Stand-in for the electric.* web services library (GLUE), which no registry serves: a message, its parts in order.
 */
public class Message {
    public Part[] parts;

    public Message(Part[] messageParts) {
        parts = messageParts;
    }
}
