/*
 * Names data source beans as string constants. DATASOURCE_ANAREPORT and REPORT share one value, so
 * both select the same source.
 */
package com.sylarix.report.utility;

public class Constants {
	public static final String DATASOURCE_PLATFORM = "platformDataSource";
	public static final String DATASOURCE_SUNSHINE = "ddccDataSource";
	public static final String DATASOURCE_ANAREPORT = "anareportDataSource";
	public static final String DATASOURCE_STAT = "statDataSource";
	public static final String REPORT = "anareportDataSource";
	
}
