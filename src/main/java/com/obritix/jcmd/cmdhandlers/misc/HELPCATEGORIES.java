/*
 * Lists handler categories, or the commands in one category. The names from
 * Handler.getHandlerNames are filtered to those starting with CMD_ or KEY_. Each one is mapped to
 * its class name by Handler.getHandler, and Helper.getPackageFromFullyQualifiedClassName turns
 * that class name into a category. A Properties object works as a set that drops duplicates before
 * its keys are sorted and joined with line separators. execute picks the mode from the number of
 * parameters and reports the outcome through StreamHelper.feedback on the error stream.
 */
package com.obritix.jcmd.cmdhandlers.misc;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.utils.Helper;
import com.obritix.utils.StreamHelper;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * This is a handler for the HELPCATEGORIES command.
 */
public class HELPCATEGORIES implements ICommand
{
    public String getSingleLineHelpString()
    {
        return new String("Show what categories of handlers are available.");
    }

    public String getFullHelpString()
    {
        StringBuffer sb = new StringBuffer(200);

        sb.append("Show what categories of handlers are available.  This is to provide categories across different ");
        sb.append("providers of handlers.  The category is determined to be the last part of the package.  For instance ");
        sb.append("with the fully qualified class a.b.c.class, the category is defined as c.  If you don't specify a ");
        sb.append("category, all of the categories will be listed.");
        sb.append(System.getProperty("line.separator"));
        sb.append(System.getProperty("line.separator"));
        sb.append("Parameters: [CategoryName]");

        return sb.toString();
    }

    public void execute(String context)
    {
        OutputStream outstream = (OutputStream)Handler.get(context, "OUTPUTSTREAM");
        OutputStream errstream = (OutputStream)Handler.get(context, "ERRORSTREAM");
        String params = (String)Handler.get(context, "PARAMS");

        StringBuffer output = new StringBuffer(1000);
        // StringTokenizer splits on whitespace, so an empty or blank PARAMS gives zero tokens and
        // lists every category.
        StringTokenizer st = new StringTokenizer(params);

        int count = st.countTokens();

        if (count == 0)
        {
            output.append(getCategories());

            StreamHelper.output(outstream, output.toString());
            StreamHelper.feedback(errstream, true);
        }
        else if (count == 1)
        {
            output.append(getHandlers(st.nextToken()));

            StreamHelper.output(outstream, output.toString());
            StreamHelper.feedback(errstream, true);
        }
        else
        {
            // Two or more tokens are rejected, and nothing is written to the output stream.
            StreamHelper.outputCR(errstream, "Too many parameters.");
            StreamHelper.feedback(errstream, false);
        }
    }

    public static String getCategories()
    {
        StringBuffer sb = new StringBuffer(1000);
        String name = null;
        String value = null;

        Properties p = new Properties();

        // Get the list of names
        String[] names = Handler.getHandlerNames();

        // Go through the list to see which package they belong to
        for (int i=0; i<names.length; i++)
        {
            name = names[i];

            // Only names with these two prefixes count, and any other entry is skipped.
            if (name.startsWith("CMD_") == false &&
                name.startsWith("KEY_") == false)
                continue;

            value = Handler.getHandler(name);

            if (value != null)
            {
                value = Helper.getPackageFromFullyQualifiedClassName(value);
                // The category is used as its own key, so each category appears once no matter how
                // many handlers share it.
                p.setProperty(value, value);
            }
        }

        // Have everything in the hashtable at this point, need to output
        Object[] keys = p.keySet().toArray();

        // The keys are Strings, so they sort in natural, case-sensitive order.
        Arrays.sort(keys);

        for (int i=0; i<keys.length; i++)
        {
            value = (String)keys[i];
            sb.append(value + System.getProperty("line.separator"));
        }

        return sb.toString();
    }

    public static String getHandlers(String category)
    {
        StringBuffer sb = new StringBuffer(1000);
        String name = null;
        String value = null;

        Properties p = new Properties();

        // Get the list of names
        String[] names = Handler.getHandlerNames();

        // Go through the list to see which category they belong to
        for (int i=0; i<names.length; i++)
        {
            name = names[i];

            if (name.startsWith("CMD_") == false &&
                name.startsWith("KEY_") == false)
                continue;

            value = Handler.getHandler(name);

            // Drops the four-character prefix, so CMD_EXIT and KEY_EXIT both become EXIT and
            // collapse into a single entry.
            name = name.substring(4);

            if (value != null)
            {
                value = Helper.getPackageFromFullyQualifiedClassName(value);

                // The match is a case-sensitive prefix test, so an argument such as "mi" also
                // matches "misc".
                if (value.startsWith(category))
                    p.setProperty(name, name);
            }
        }

        // Have everything in the hashtable at this point, need to output
        Object[] keys = p.keySet().toArray();

        Arrays.sort(keys);

        for (int i=0; i<keys.length; i++)
        {
            name = (String)keys[i];
            sb.append(name + System.getProperty("line.separator"));
        }

        return sb.toString();
    }
}
