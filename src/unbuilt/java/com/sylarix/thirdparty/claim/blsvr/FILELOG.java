/*
 * Appends text to a system log file and an exception log file whose paths are held in static
 * fields set by init. init must run before any write; until then the write methods log an error
 * and return -1. Each write reopens its file in append mode and closes it again. Class-level
 * synchronized methods keep concurrent writes within this JVM from interleaving. println adds the
 * platform line separator, and each exception-log entry is preceded by a bracketed timestamp line.
 */
package com.sylarix.thirdparty.claim.blsvr;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class FILELOG {

    private static final Log logger = LogFactory.getLog(FILELOG.class);

    /**
     * Read once when the class loads.
     */
    private static String LINE_SEPARATOR = 
        System.getProperty("line.separator");

    /**
     * Both stay null until init succeeds, and the write methods check them before opening
     * anything.
     */
    private static String syslogFile = null;
    private static String exceptionFile = null;

    /**
     * 初始化系统日志和异常日志的存放路径
     * @param iSyslogFile String - 传入系统日志的完整路径名
     * @param iExceptionFile String - 传入异常日志的完整路径名
     */
    protected static synchronized void init(String iSyslogFile,
                                            String iExceptionFile) throws
            Exception {
        try {
            // Opening each file in append mode creates it if absent without changing existing
            // content. The paths are stored only after both opens succeed, so a failure leaves the
            // previous paths in place.
            FileWriter in = new FileWriter(iSyslogFile, true);
            in.close();
            in = new FileWriter(iExceptionFile, true);
            in.close();
            syslogFile = iSyslogFile;
            exceptionFile = iExceptionFile;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 初始化当前系统日志的存放路径
     * @param iSyslogFile String - 传入系统日志的完整路径名
     */
    protected static synchronized void init(String iSyslogFile) throws
            Exception {
        try {
            // Sets only the system log path; the exception log path keeps its old value.
            FileWriter in = new FileWriter(iSyslogFile, true);
            in.close();
            syslogFile = iSyslogFile;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 向系统日志内写入文件
     * @param iValue String - 写入系统日志的字符串
     * @return int - -1-失败 0-成功
     */
    private static synchronized int print(String iValue) {
        // With no path set nothing is written, and the caller gets -1.
        if (syslogFile == null) {
            logger.error(
                    "print(String) - ***** Please set syslogFile before write syslog! *****", 
                    null);
            return -1;
        }
        try {
            // A write error is logged and reported as -1 instead of being thrown.
            FileWriter in = new FileWriter(syslogFile, true);
            in.write(iValue);
            in.close();
            return 0;
        } catch (IOException exception) {
            logger.error("print(String)", exception);
            return -1;
        }
    }

    /**
     * 输出一个对象
     * @param iObject Object - 需要输出的对象
     * @return int - -1-失败 0-成功
     */
    public static int print(Object iObject) {
        // A null object throws NullPointerException from toString. Callers outside the class land
        // here even with a String argument, because print(String) is private.
        return print(iObject.toString());
    }

    /**
     * 向缺省的系统日志内写入带行尾符的字符串
     * @param iValue String - 写入系统日志的字符串
     */
    public static int println(String iValue) {
        // String concatenation turns a null value into the text "null" rather than failing.
        return print(iValue + LINE_SEPARATOR);
    }

    /**
     * 向缺省的系统日志内写入带行尾符的对象
     * @param iObject Object - 写入系统日志的对象
     */
    public static int println(Object iObject) {
        return print(iObject.toString() + LINE_SEPARATOR);
    }

    /**
     * 向缺省的异常信息日志内写入带行尾符的字符串
     * @param iValue String - 写入异常信息日志的字符串
     */
    private static synchronized int printException(String iValue) {
        // Entry layout is "[" + Date.toString() + "]", a separator, the text, then another
        // separator. The timestamp is built even when no path is set.
        String strFILELOG = "[" + new Date() + "]" + LINE_SEPARATOR +
                            iValue + LINE_SEPARATOR;
        if (exceptionFile == null) {
            logger.error(
                    "printException(String) - ***** Please set exceptionFile before write exception log! *****", 
                    null);
            return -1;
        }
        try {
            FileWriter in = new FileWriter(exceptionFile, true);
            in.write(strFILELOG);
            in.close();
            return 0;
        } catch (IOException exception) {
            logger.error("printException(String)", exception);
            return -1;
        }
    }

    /**
     * 向缺省的异常信息日志内写入带行尾符的对象
     * @param iObject Object - 写入异常信息日志的字符串
     */
    public static int printException(Object iObject) {
        return printException(iObject.toString());
    }

    /**
     * 向缺省的异常信息日志内写入异常
     * @param e Exception - 出现的异常对象
     */
    public static int printException(Exception e) {
        // Overload resolution sends any Exception argument here rather than to the Object version,
        // so the full stack trace is written instead of just toString.
        StringWriter out = new StringWriter();
        e.printStackTrace(new PrintWriter(out));
        return printException(out.toString());
    }

}
