package com.obritix.jcmd;

/**
 * Instances are built through a public no-argument constructor. execute() receives the console id
 * used to look up streams and parameters in Handler.
 */
public interface ICommand
{
  String getSingleLineHelpString( ); // returns what should be shown on a single line of help()

  String getFullHelpString( ); // returns full help for command

  void execute( String strUID );

}
