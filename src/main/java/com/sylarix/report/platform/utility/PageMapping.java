/*
 * Looks up, for one report code, the rows of the report-to-page mapping through
 * BLStatReportPageMappingAction and turns them into string arrays. Every public method opens its
 * own DBManager on "statDataSource", runs one condition query and closes the connection in
 * finally, so no connection is held between calls. Rows with PageType 0 or 1 supply display pages
 * and handler classes; rows with PageType 2 supply code-provider page names and classes. Each
 * method returns null, not an empty array, when no row matches, so callers must check for null.
 */
package com.sylarix.report.platform.utility;

import com.sylarix.report.platform.bl.action.domain.BLStatReportPageMappingAction;
import com.sylarix.report.platform.dto.domain.StatReportPageMappingDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 用于处理报表信息与显示页面、处理类对应关系的类
 */

public class PageMapping {

    // 日志处理类
    public static Logger logger = Logger.getLogger(PageMapping.class);

    // 转义查询条件中的单引号
    private static String escapeSql(String value) {
        // Doubling each single quote keeps the report code inside the quoted SQL literal it is
        // spliced into, e.g. a'b becomes a''b; null passes through unchanged.
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * 该方法返回指定的报表类型所对应的业务显示页面名称
     * @param ReportCode String
     * @return String[]
     */
    public static String[] getRequiredPages(String ReportCode) throws Exception {

        // A fresh manager per call; the finally block below closes it even when open or the query
        // fails, and the catch rethrows the same exception unchanged.
        DBManager dbManager = new DBManager();
        BLStatReportPageMappingAction blAction = new BLStatReportPageMappingAction();
        Collection result = new ArrayList() ;
        try {
            dbManager.open("statDataSource");
            // The condition becomes a WHERE fragment such as ReportCode = 'R01' AND PageType in
            // ('0','1'); getProcessClasses uses the same filter, so both methods read the same
            // rows.
            result = blAction.findByConditions(dbManager,new StringBuilder(" ReportCode = '")
                                   .append(escapeSql(ReportCode)).append("' AND PageType in ('0','1') ").toString());
        }
        catch (Exception npe) {
            throw npe;
        }
        finally {
            dbManager.close();
        }

        // An empty result is mapped to null rather than a zero-length array.
        if ((result != null) && (result.size() > 0)) {
            String[] pages = new String[result.size()];
            Iterator itResult = result.iterator();
            int i = 0;
            // Rows are written in the collection's iteration order, one array slot per row.
            while (itResult.hasNext()) {
                pages[i] = new String("");
                StatReportPageMappingDto dto = (StatReportPageMappingDto)itResult.next();
                String pageName = dto.getPageName();
                String pagePath = dto.getPagePath();
                // Each entry is path/name, e.g. path reports/daily and name input.jsp give
                // reports/daily/input.jsp.
                pages[i++] = new StringBuilder(String.valueOf(pagePath)).append("/")
                                                        .append(pageName).toString();
            }
            return pages;
        } else {
            return null;
        }
    } // End getRequiredPages

    /**
     * 该方法返回指定的报表类型对应的业务处理类名称
     * @param ReportCode String
     * @return String[]
     */

    public static String[] getProcessClasses(String ReportCode) throws Exception {
        DBManager dbManager = new DBManager();
        BLStatReportPageMappingAction blAction = new BLStatReportPageMappingAction();
        Collection result = new ArrayList();
        try {
            dbManager.open("statDataSource");
            // Same rows as getRequiredPages; here each row yields a class name instead of a page.
            result = blAction.findByConditions(dbManager,new StringBuilder(" ReportCode = '")
                                   .append(escapeSql(ReportCode)).append("' AND PageType in ('0','1') ").toString());
        }
        catch (Exception npe) {
            throw npe;
        }
        finally {
            dbManager.close();
        }

        if ((result != null) && (result.size() > 0)) {
            String[] classes = new String[result.size()];
            Iterator itResult = result.iterator();
            int i = 0;
            while (itResult.hasNext()) {
                classes[i] = new String("");
                StatReportPageMappingDto dto = (StatReportPageMappingDto)itResult.next();
                String className = dto.getClassName();
                String classPath = dto.getClassPath();
                // Builds a fully qualified name, e.g. class path pkg.report and class name
                // ReportHandler give pkg.report.ReportHandler.
                classes[i++] = new StringBuilder(String.valueOf(classPath)).append(".").append(className).toString();
            }
            return classes;
        } else {
            return null;
        }
    } // End getProcessClasses



    /**
     * 该方法返回指定的报表类型所对应的编码提供者信息页面名称
     * @param ReportCode String
     * @return String[]
     */

    public  static String[] getCodeProviderTypes(String ReportCode) throws Exception {

        DBManager dbManager = new DBManager();
        BLStatReportPageMappingAction blAction = new BLStatReportPageMappingAction();
        Collection result = new ArrayList() ;
        try {
            dbManager.open("statDataSource");
            // PageType 2 selects code-provider rows only, the same rows getCodeProviderClasses
            // reads.
            result = blAction.findByConditions(dbManager,new StringBuilder(" ReportCode = '")
                                   .append(escapeSql(ReportCode)).append("' AND PageType = '2' ").toString());
        }
        catch (Exception npe) {
            throw npe;
        }
        finally {
            dbManager.close();
        }

        if ((result != null) && (result.size() > 0)) {
            String[] pages = new String[result.size()];
            Iterator itResult = result.iterator();
            int i = 0;
            while (itResult.hasNext()) {
                pages[i] = new String("");
                StatReportPageMappingDto dto = (StatReportPageMappingDto)itResult.next();
                // Unlike getRequiredPages, only the page name is returned, with no path prefix.
                pages[i++] = dto.getPageName();
            }
            return pages;
        } else {
            return null;
        }
    } // End getCodeProviderTypes



    /**
     * 该方法返回指定的报表类型对应的编码提供者名称
     * @param ReportCode String
     * @return String[]
     */


    public static  String[] getCodeProviderClasses(String ReportCode) throws Exception {
        DBManager dbManager = new DBManager();
        BLStatReportPageMappingAction blAction = new BLStatReportPageMappingAction();
        Collection result = new ArrayList();
        try {
            dbManager.open("statDataSource");
            result = blAction.findByConditions(dbManager,new StringBuilder(" ReportCode = '")
                                   .append(escapeSql(ReportCode)).append("' AND PageType = '2' ").toString());
        }
        catch (Exception npe) {
            throw npe;
        }
        finally {
            dbManager.close();
        }

        if ((result != null) && (result.size() > 0)) {
            String[] classes = new String[result.size()];
            Iterator itResult = result.iterator();
            int i = 0;
            while (itResult.hasNext()) {
                classes[i] = new String("");
                StatReportPageMappingDto dto = (StatReportPageMappingDto)itResult.next();
                String className = dto.getClassName();
                String classPath = dto.getClassPath();
                // Same package-dot-class joining as getProcessClasses, applied to the PageType 2
                // rows.
                classes[i++] = new StringBuilder(String.valueOf(classPath)).append(".").append(className).toString();
            }
            return classes;
        } else {
            return null;
        }
    } // End getCodeProviderClasses

}
