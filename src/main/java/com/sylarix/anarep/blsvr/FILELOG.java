/*
 * Appends plain text and timestamped exception entries to two files set by init, and reports its
 * own problems to the commons-logging logger instead. Each write opens its file in append mode,
 * writes one string and closes it. Until init succeeds every print returns -1; after that each
 * returns 0 on success. The public overloads turn their argument into a string and call one of two
 * private synchronized writers.
 */
package com.sylarix.anarep.blsvr;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FILELOG {
  private final static Log logger = LogFactory.getLog(FILELOG.class);

  private static String LINE_SEPARATOR = System.getProperty("line.separator");

  private static String syslogFile = null;

  private static String exceptionFile = null;

  /**
   * Opening each file once in append mode creates it if it is absent and makes a bad path fail
   * here; the fields are set only after both opens succeed.
   */
  protected static synchronized void init(String iSyslogFile,
      String iExceptionFile) throws Exception {
    try {
      FileWriter file = new FileWriter(iSyslogFile, true);
      file.close();
      file = new FileWriter(iExceptionFile, true);
      file.close();
      syslogFile = iSyslogFile;
      exceptionFile = iExceptionFile;
    } catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * Exceptions then share the ordinary log file.
   */
  protected static synchronized void init(String iSyslogFile) throws Exception {
    try {
      FileWriter file = new FileWriter(iSyslogFile, true);
      file.close();
      syslogFile = iSyslogFile;
      exceptionFile = iSyslogFile;
    } catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * Being static synchronized, it locks on the class, so concurrent writes never interleave.
   */
  private synchronized static int print(String iValue) {
    if (syslogFile == null) {
      if (logger.isDebugEnabled()) {
        logger
            .debug("print(String) - ***** Please set syslogFile before write syslog! *****"); //$NON-NLS-1$
      }
      return -1;
    }
    try {
      FileWriter file = new FileWriter(syslogFile, true);
      file.write(iValue);
      file.close();
      return 0;
    } catch (IOException exception) {
      logger.error("print(String)", exception); //$NON-NLS-1$
      return -1;
    }
  }

  /**
   * A null argument throws NullPointerException from toString before anything is written.
   */
  public static int print(Object iObject) {
    return FILELOG.print(iObject.toString());
  }

  public static int println(String iValue) {
    return FILELOG.print(iValue + LINE_SEPARATOR);
  }

  public static int println(Object iObject) {
    return FILELOG.print(iObject.toString() + LINE_SEPARATOR);
  }

  private synchronized static int printException(String iValue) {
    // Each entry is a bracketed Date line, then the value, then a separator.
    String strFILELOG = "[" + new Date() + "]" + LINE_SEPARATOR + iValue
        + LINE_SEPARATOR;
    if (exceptionFile == null) {
      if (logger.isDebugEnabled()) {
        logger
            .debug("printException(String) - ***** Please set exceptionFile before write exception log! *****"); //$NON-NLS-1$
      }
      return -1;
    }
    try {
      FileWriter file = new FileWriter(exceptionFile, true);
      file.write(strFILELOG);
      file.close();
      return 0;
    } catch (IOException exception) {
      logger.error("printException(String)", exception); //$NON-NLS-1$
      return -1;
    }
  }

  public static int printException(Object iObject) {
    return FILELOG.printException(iObject.toString());
  }

  /**
   * The stack trace is rendered into a string so it lands as one timestamped entry.
   */
  public static int printException(Exception e) {
    StringWriter str = new StringWriter();
    e.printStackTrace(new PrintWriter(str));
    return FILELOG.printException(str.toString());
  }
}
