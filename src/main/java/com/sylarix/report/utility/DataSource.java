/*
 * Names data source beans as strings. Three of the six constants resolve to statDataSource, unlike
 * the same-named DATASOURCE_ANAREPORT in Constants.
 */
package com.sylarix.report.utility;

public class DataSource {
	public static final String DATASOURCE_PLATFORM = "platformDataSource";
	public static final String DATASOURCE_SUNSHINE = "ddccDataSource";
	public static final String DATASOURCE_VISA = "visaDataSource";
	public static final String DATASOURCE_ANAREPORT = "statDataSource";
	public static final String DATASOURCE_STATREPORT = "statDataSource";
	public static final String DATASOURCE_REPORT = "statDataSource";
}
