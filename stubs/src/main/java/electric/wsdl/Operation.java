package electric.wsdl;

/**
 * Stand-in for the electric.* web services library (GLUE), which no registry serves: an operation of a port type.
 */
public class Operation {
    public String name;

    public Message input;

    public Message output;

    public Operation(String strName, Message inputMessage, Message outputMessage) {
        name = strName;
        input = inputMessage;
        output = outputMessage;
    }
}
