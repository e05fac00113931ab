/*
 * Reads the band settings of a report task from the statDataSource connection. Each method opens
 * its own DBManager and wraps its one action call in a transaction. On failure it prints the stack
 * trace, rolls back and rethrows, and it closes the connection in finally. getBandSetValue returns
 * the matching rows, and getBandSet returns the condition text built by the action.
 */
package com.sylarix.report.platform.bl.facade;

import com.sylarix.report.platform.bl.action.domain.BLStatTaskBandSetAction;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Title: Report1 </p>
 * <p>Description:操作统计分范围设置的BLBandSetFacade </p>
 */
public class BLBandSetFacade
{
	public Collection getBandSetValue(String strReportTaskCode)
		throws Exception
	{
		Collection bandSetValueList = new ArrayList();
		DBManager dbManager = new DBManager();
		try
		{
			dbManager.open("statDataSource");
			BLStatTaskBandSetAction blStatTaskBandSet =
			new BLStatTaskBandSetAction();

			dbManager.beginTransaction();
			// The task code goes inside a quoted literal, so a null code becomes
			// reporttaskcode='null' through Java string concatenation.
			bandSetValueList = blStatTaskBandSet.findByConditions(dbManager
				,
				"reporttaskcode='" + escapeQuotes(strReportTaskCode) + "'");
			dbManager.commitTransaction();

		}
		catch (Exception e)
		{
			e.printStackTrace();
			dbManager.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbManager.close();
		}
		return bandSetValueList;

	}

	//得到相应的范围设置的条件语名
	public String getBandSet(String bandType, String reportTaskCode)
		throws Exception
	{
		String strCaseWhen = "";
		// Any other bandType skips the database entirely and returns the empty string. A null
		// bandType throws NullPointerException here, before any connection is opened.
		if (bandType.equals("BandAmount") || bandType.equals("BandPremium")
			|| bandType.equals("BandLimit"))
		{
			DBManager dbManager = new DBManager();
			try
			{
				dbManager.open("statDataSource");
				BLStatTaskBandSetAction blStatTaskBandSetAction = new
					BLStatTaskBandSetAction();

				dbManager.beginTransaction();
				strCaseWhen = blStatTaskBandSetAction.getBandSet(dbManager,
					bandType, reportTaskCode);
				dbManager.commitTransaction();

			}
			catch (Exception e)
			{
				e.printStackTrace();
				dbManager.rollbackTransaction();
				throw e;
			}
			finally
			{
				dbManager.close();
			}

		}

		return strCaseWhen;
	}

	//单引号转义，防止拼接条件时的SQL注入
	private static String escapeQuotes(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}
}
