/*
 * Looks up the page-mapping rows of one report in "statDataSource" and turns them into page paths,
 * class names or page names. Rows whose PageType is 0 or 1 feed the required pages and process
 * classes. Rows whose PageType is 2 feed the code-provider types and classes. Each public method
 * opens its own connection and runs one condition query through BLStatReportPageMappingAction. It
 * closes that connection before building the result, and returns null rather than an empty array
 * when nothing matches.
 */
package com.sylarix.report.platform.utility;

import com.sylarix.report.platform.bl.action.domain.BLStatReportPageMappingAction;
import com.sylarix.report.platform.dto.domain.StatReportPageMappingDto;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 *报表关联的javabean class 以及00typejsp 获取
 */
public class PageMapping {
	public static Log logger = LogFactory.getLog(PageMapping.class);

	/**
	 * Each row becomes "path/name", in the order the query returns the rows. For example, path
	 * "/stat" and name "r1.jsp" give "/stat/r1.jsp".
	 */
	public static String[] getRequiredPages(String ReportCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLStatReportPageMappingAction blAction =  new BLStatReportPageMappingAction();
		Collection result = new ArrayList();
		try {
			dbManager.open ("statDataSource");
			// The report code is quoted straight into the condition text, so escapeSqlValue
			// doubles any single quote first; for example, O'K becomes O''K.
			result = blAction.findByConditions(dbManager," ReportCode = '" + escapeSqlValue(ReportCode) + "' AND PageType in ('0','1') ");
		} catch (Exception e) {
			throw e;
		} finally {
			// Closing in finally releases the connection both on success and when the exception is
			// rethrown.
			dbManager.close ();
		}
		// result starts as an empty list, so the null test matters only if findByConditions itself
		// returns null.
		if (result !=null && result.size()>0 ){
			String[] pages = new String[result.size()];
			Iterator itResult = result.iterator ();
			int i = 0;
			while ( itResult.hasNext() ) {
				pages[i] = new String ("");
				StatReportPageMappingDto dto =(StatReportPageMappingDto) itResult.next();
				String pageName = dto.getPageName ();
				String pagePath = dto.getPagePath ();
				pages[i++] = pagePath + "/" + pageName;
			}
			return pages;
		}
		else {
			return null;
		}
	}
	/**
	 * Reads the same PageType 0/1 rows as getRequiredPages but joins the class path and class name
	 * with a dot; for example, "com.x" and "Calc" give "com.x.Calc".
	 */
	public static String[] getProcessClasses(String ReportCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLStatReportPageMappingAction blAction =  new BLStatReportPageMappingAction();
		Collection result = new ArrayList();
		try {
			dbManager.open ("statDataSource");
			result = blAction.findByConditions(dbManager," ReportCode = '" + escapeSqlValue(ReportCode) + "' AND PageType in ('0','1') ");
		} catch (Exception e) {
			throw e;
		} finally {
			dbManager.close ();
		}
		if (result !=null && result.size()>0 ){
			String[] classes = new String[result.size()];
			Iterator itResult = result.iterator ();
			int i = 0;
			while ( itResult.hasNext() ) {
				classes[i] = new String ("");
				StatReportPageMappingDto dto =(StatReportPageMappingDto) itResult.next();
				String className = dto.getClassName ();
				String classPath = dto.getClassPath ();
				classes[i++] = classPath + "." + className;
			}
			return classes;
		}
		else {
			return null;
		}
	}

	/**
	 * Selects the PageType 2 rows and returns each page name alone, with no path prepended.
	 */
	public static String[] getCodeProviderTypes(String ReportCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLStatReportPageMappingAction blAction =  new BLStatReportPageMappingAction();
		Collection result = new ArrayList();
		try {
			dbManager.open ("statDataSource");
			result = blAction.findByConditions(dbManager," ReportCode = '" + escapeSqlValue(ReportCode) + "' AND PageType = '2' ");
		} catch (Exception e) {
			throw e;
		} finally {
			dbManager.close ();
		}
		if (result !=null && result.size()>0 ){
			String[] pages = new String[result.size()];
			Iterator itResult = result.iterator ();
			int i = 0;
			while ( itResult.hasNext() ) {
				pages[i] = new String ("");
				StatReportPageMappingDto dto =(StatReportPageMappingDto) itResult.next();
				pages[i++] = dto.getPageName ();
			}
			return pages;
		}
		else {
			return null;
		}
	}
	/**
	 * Uses the same PageType 2 condition as getCodeProviderTypes, with each row returned as
	 * classPath.className.
	 */
	public static String[] getCodeProviderClasses(String ReportCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLStatReportPageMappingAction blAction =  new BLStatReportPageMappingAction();
		Collection result = new ArrayList();
		try {
			dbManager.open ("statDataSource");
			result = blAction.findByConditions(dbManager," ReportCode = '" + escapeSqlValue(ReportCode) + "' AND PageType = '2' ");
		} catch (Exception e) {
			throw e;
		} finally {
			dbManager.close ();
		}
		if (result !=null && result.size()>0 ){
			String[] classes = new String[result.size()];
			Iterator itResult = result.iterator ();
			int i = 0;
			while ( itResult.hasNext() ) {
				classes[i] = new String ("");
				StatReportPageMappingDto dto =(StatReportPageMappingDto) itResult.next();
				String className = dto.getClassName ();
				String classPath = dto.getClassPath ();
				classes[i++] = classPath + "." + className;
			}
			return classes;
		}
		else {
			return null;
		}
	}

	// 转义单引号，防止拼接到SQL条件中的值破坏语句
	private static String escapeSqlValue(String value) {
		// A null code passes through, and the string concatenation then writes the text null into
		// the quoted condition.
		if (value == null) {
			return null;
		}
		return value.replace("'", "''");
	}
}
