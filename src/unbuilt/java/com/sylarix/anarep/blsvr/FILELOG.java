/*
 * Appends log text to files set by init, using static state and static synchronized methods so
 * that writes from different threads do not interleave. A call to init must come first; until then
 * every write prints a warning to standard output and returns -1. General text goes to syslogFile,
 * while exceptions go to exceptionFile with a timestamp line. Each write opens the file in append
 * mode, writes and closes it, and returns 0 on success or -1 on failure.
 */
package com.sylarix.anarep.blsvr;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

public class FILELOG
{
  private static String LINE_SEPARATOR = System.getProperty("line.separator");
  private static String syslogFile = null;
  private static String exceptionFile = null;

  protected static synchronized void init(String iSyslogFile,String iExceptionFile) throws Exception
  {
    try
    {
      // Opening in append mode and closing at once checks that each path can be written, and
      // creates missing files, before any state changes. If either open fails, the exception
      // propagates and the old paths stay.
      FileWriter writer = new FileWriter(iSyslogFile, true);
      writer.close();
      writer = new FileWriter(iExceptionFile, true);
      writer.close();
      syslogFile = iSyslogFile;
      exceptionFile = iExceptionFile;
    }
    catch (Exception ex)
    {
      throw ex;
    }
  }

  protected static synchronized void init(String iSyslogFile) throws Exception
  {
    try
    {
      FileWriter writer = new FileWriter(iSyslogFile, true);
      writer.close();
      syslogFile = iSyslogFile;
      // With a single file, exception entries go to the same file as syslog entries.
      exceptionFile = iSyslogFile;
    }
    catch (Exception ex)
    {
      throw ex;
    }
  }

  private synchronized static int print(String iValue)
  {
    // A null path means init has not succeeded yet.
    if(syslogFile == null)
    {
      System.out.println("***** Please set syslogFile before write syslog! *****");
      return -1;
    }
    else
    {
      try
      {
        FileWriter writer = new FileWriter(syslogFile, true);
        writer.write(iValue);
        writer.close();
        return 0;
      }
      catch (IOException exception)
      {
        exception.printStackTrace();
      }
    }
    return -1;
  }


  public static int print(Object iObject)
  {
    // Calls toString, so a null argument throws NullPointerException and is not logged.
    return print(iObject.toString());
  }

  public static int println(String iValue)
  {
    return print(iValue+LINE_SEPARATOR);
  }

  public static int println(Object iObject)
  {
    return print(iObject.toString()+LINE_SEPARATOR);
  }

  private synchronized static int printException(String iValue)
  {
    // Each entry is the timestamp in brackets on its own line, then the text, then a line
    // separator.
    String strFILELOG = "[" + new java.util.Date() + "]"+LINE_SEPARATOR+iValue+LINE_SEPARATOR;
    if(exceptionFile == null)
    {
      System.out.println("***** Please set exceptionFile before write exception log! *****");
      return -1;
    }
    else
    {
      try
      {
        FileWriter writer = new FileWriter(exceptionFile, true);
        writer.write(strFILELOG);
        writer.close();
        return 0;
      }
      catch (IOException exception)
      {
        exception.printStackTrace();
      }
    }
    return -1;
  }

  public static int printException(Object iObject)
  {
    return printException(iObject.toString());
  }

  /**
   * Java picks this overload over the Object one for exceptions, so the full stack trace is logged
   * rather than only toString.
   */
  public static int printException(Exception e)
  {
    StringWriter out = new StringWriter();
    e.printStackTrace(new PrintWriter(out));
    return printException(out.toString());
  }

}
