/*
 * Appends text to two log files, a general log and an exception log, whose paths are kept in
 * static fields set by init. Each init opens its files in append mode and closes them at once, so
 * an unusable path throws there before any field changes. Every write reopens the target file in
 * append mode, writes and closes it under the class lock. A write returns 0 on success, or -1 when
 * no path has been set or the write fails. Exception entries get a bracketed date line in front of
 * the text.
 */
package com.sylarix.thirdparty.claim.blsvr;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

class FILELOG
{
  private static String LINE_SEPARATOR = System.getProperty("line.separator");
  private static String syslogFile = null;
  private static String exceptionFile = null;
  
  /**
   * Both fields are assigned only after both files have opened. If the exception file fails,
   * neither path changes, even though the syslog file opened.
   */
  protected static synchronized void init(String iSyslogFile, String iExceptionFile)
    throws Exception
  {
    try
    {
      FileWriter in = new FileWriter(iSyslogFile, true);
      in.close();
      in = new FileWriter(iExceptionFile, true);
      in.close();
      
      syslogFile = iSyslogFile;
      exceptionFile = iExceptionFile;
    }
    catch (Exception ex)
    {
      throw ex;
    }
  }
  
  /**
   * Sets only the syslog path; exceptionFile keeps whatever an earlier two-argument call stored,
   * or stays null.
   */
  protected static synchronized void init(String iSyslogFile)
    throws Exception
  {
    try
    {
      FileWriter in = new FileWriter(iSyslogFile, true);
      in.close();
      syslogFile = iSyslogFile;
    }
    catch (Exception ex)
    {
      throw ex;
    }
  }
  
  private static synchronized int print(String iValue)
  {
    FileWriter in = null;
    // With no path set, nothing is written. The notice goes to stderr and the caller sees -1, not
    // an exception.
    if (syslogFile == null)
    {
      System.err.println("***** Please set syslogFile before write syslog! *****");
      return -1;
    }
    try
    {
      in = new FileWriter(syslogFile, true);
      in.write(iValue);
      in.close();
    }
    catch (IOException exception)
    {
      exception.printStackTrace();
      return -1;
    }
    return 0;
  }
  
  /**
   * A null argument throws NullPointerException from toString instead of returning -1.
   */
  public static int print(Object iObject)
  {
    return print(iObject.toString());
  }
  
  public static int println(String iValue)
  {
    return print(iValue + LINE_SEPARATOR);
  }
  
  public static int println(Object iObject)
  {
    return print(iObject.toString() + LINE_SEPARATOR);
  }
  
  private static synchronized int printException(String iValue)
  {
    // Entry layout is "[" + Date.toString() + "]", separator, text, separator. The date line is
    // built before the null-path check, so it is discarded when no exception file is set.
    String strFILELOG = "[" + new Date() + "]" + LINE_SEPARATOR + iValue + LINE_SEPARATOR;
    if (exceptionFile == null)
    {
      System.err.println("***** Please set exceptionFile before write exception log! *****");
      return -1;
    }
    FileWriter in = null;
    try
    {
      in = new FileWriter(exceptionFile, true);
      in.write(strFILELOG);
      in.close();
    }
    catch (IOException exception)
    {
      exception.printStackTrace();
      return -1;
    }
    return 0;
  }
  
  public static int printException(Object iObject)
  {
    return printException(iObject.toString());
  }
  
  /**
   * The stack trace, including any causes, is rendered into a StringWriter first so it is written
   * as one dated entry.
   */
  public static int printException(Exception e)
  {
    StringWriter out = new StringWriter();
    e.printStackTrace(new PrintWriter(out));
    return printException(out.toString());
  }
}
