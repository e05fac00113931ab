/*
 * Looks up report templates and template types and inserts new templates. Each call opens its own
 * statDataSource connection through a DBManager and closes it in finally, with no explicit
 * transaction and no rollback. Queries reach the template actions as condition strings built from
 * escaped, quoted parameters. An empty string is passed where no filter is wanted.
 * getViewableTemplate loads every template and runs a power check on each report code while
 * collecting them.
 */
package com.sylarix.report.platform.bl.facade;

import com.sylarix.report.platform.bl.action.domain.BLStatReportTemplateAction;
import com.sylarix.report.platform.bl.action.domain.BLStatReportTemplateTypeAction;
import com.sylarix.report.platform.dto.domain.StatReportTemplateDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.UtiPower;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>Description: 处理报表查询、提取报表定义、发布报表定义应用平台功能<br>
 * 提供对于报表定义的查询、提取<br>
 * </p>
 */
public class BLTemplateFacade
{

	public static Logger logger = Logger.getLogger(BLTemplateFacade.class);

	/**
	 *获得所有模版类型
	 * @return Collection
	 * @throws Exception
	 */
	public Collection getAllTemplateType() throws Exception
	{
		DBManager dbManager = new DBManager();
		BLStatReportTemplateTypeAction blAction = new
			BLStatReportTemplateTypeAction();

		try
		{
			dbManager.open("statDataSource");

			// Unlike the band set facade, no transaction is begun, so the read runs under whatever
			// mode the opened connection has by default.
			return blAction.findByConditions(dbManager, "");
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 获取所有的模板
	 * @return Collection
	 * @throws Exception
	 */
	public Collection getAllTemplate() throws Exception
	{
		DBManager dbManager = new DBManager();
		BLStatReportTemplateAction blAction = new BLStatReportTemplateAction();

		try
		{
			dbManager.open("statDataSource");

			return blAction.findByConditions(dbManager, "");
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 根据报表类型获得模版
	 * @param type
	 * @return Collection
	 * @throws Exception
	 */
	public Collection getTemplateByType(String type) throws Exception
	{
		DBManager dbManager = new DBManager();
		BLStatReportTemplateAction blAction = new BLStatReportTemplateAction();

		try
		{
			dbManager.open("statDataSource");
			// Example: type ab'c gives the condition " TemplateType = 'ab''c' ", with the quote
			// doubled by escapeQuotes.
			String conditions = " TemplateType = '" + escapeQuotes(type) + "' ";
			return blAction.findByConditions(dbManager, conditions);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 根据报表类型和子类型获得模版
	 * @param type
	 * @param subtype
	 * @return Collection
	 * @throws Exception
	 */
	public Collection getTemplateByType(String type, String subtype)
		throws Exception
	{
		DBManager dbManager = new DBManager();
		BLStatReportTemplateAction blAction = new BLStatReportTemplateAction();

		try
		{
			dbManager.open("statDataSource");
			// Each value is escaped on its own and the two tests are joined with and, so a row
			// must match both type and subtype. A null argument becomes the text 'null' in the
			// condition.
			String conditions = " TemplateType = '" + escapeQuotes(type) + "' and "
				+ " SubType = '" + escapeQuotes(subtype) + "' ";
			return blAction.findByConditions(dbManager, conditions);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 获得当前用户可查看的模版
	 * @param usercode String
	 * @param usergrade Collection
	 * @return Collection
	 * @throws Exception
	 */
	public Collection getViewableTemplate(String usercode, Collection usergrade)
		throws Exception
	{
		DBManager dbManager = new DBManager();
		BLStatReportTemplateAction blAction = new BLStatReportTemplateAction();

		try
		{
			dbManager.open("statDataSource");
			UtiPower utiPower = new UtiPower();
			//返回可由当前用户看到的报表
			String conditions = "";
			Collection allTemplates = blAction.findByConditions(dbManager,
				conditions);
			Collection viewables = new ArrayList();
			// A null or empty lookup returns a new empty list rather than null, so callers can
			// iterate the result without a null check.
			if (allTemplates == null || allTemplates.size() == 0)
			{
				return viewables;
			}
			Iterator ia = allTemplates.iterator();
			while (ia.hasNext())
			{
				// Each element is cast to StatReportTemplateDto, so an element of any other type
				// would throw ClassCastException and end the whole call.
				StatReportTemplateDto template = (StatReportTemplateDto)
					ia
					.next();
				String checkTaskCode = template.getReportCode();

				// checkPower is called with the user code, the fixed code 0101, the template's
				// report code and mode r, and then the template is added to viewables.
				utiPower.checkPower(usercode, "0101", checkTaskCode, "r");
				viewables.add(template);
			}
			return viewables;
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 发布报表模版
	 * @param template StatReportTemplateDto
	 * @throws Exception
	 */
	public void registeTemplate(StatReportTemplateDto template)
		throws Exception
	{
		DBManager dbManager = new DBManager();
		BLStatReportTemplateAction blAction = new BLStatReportTemplateAction();
		try
		{
			dbManager.open("statDataSource");
			// The template DTO is handed unchanged to insertTemplate. Any exception propagates to
			// the caller after the connection has been closed.
			blAction.insertTemplate(dbManager, template);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 根据ID获得模版
	 * @param reportcode String
	 * @throws Exception
	 * @return StatReportTemplateDto
	 */
	public StatReportTemplateDto findByPrimaryKey(String reportcode)
		throws Exception
	{
		DBManager dbManager = new DBManager();
		BLStatReportTemplateAction blAction = new BLStatReportTemplateAction();
		try
		{
			dbManager.open("statDataSource");
			// The report code is the only key used; the result of the action is returned as it
			// comes.
			return blAction.findByPrimaryKey(dbManager, reportcode);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			dbManager.close();
		}
	}

	public static void main(String[] args) throws SQLException,
		ClassNotFoundException, Exception
	{
	}

	//单引号转义，防止拼接条件时的SQL注入
	private static String escapeQuotes(String value)
	{
		// Example: a'b becomes a''b. A null value stays null.
		return value == null ? null : value.replace("'", "''");
	}
}
