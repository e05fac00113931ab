package com.sylarix.prpall.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Reads the 无责赔付提取汇总 rows (PrpNoDutyDrawSumDto) of the conditions, all of them or one page (a
 * PageRecord): calls findByConditions on the facade BLPrpNoDutyDrawSumFacade, which it loads by name
 * as PrpNoDutyDrawSumGetRiskCode and PrpNoDutyDrawSumGetCurrency do.
 */
public class PrpNoDutyDrawSumFindByConditionsCommand extends BaseCommand {
	private Object[] params;

	private Class[] paramTypes;

	public PrpNoDutyDrawSumFindByConditionsCommand(String conditions) throws Exception {
		params = new Object[] { conditions };
		paramTypes = new Class[] { String.class };
	}

	public PrpNoDutyDrawSumFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
		params = new Object[] { conditions, Integer.valueOf(pageNo), Integer.valueOf(rowsPerPage) };
		// getMethod needs int.class, not Integer.class, to find findByConditions(String, int,
		// int), and invoke unboxes the Integers.
		paramTypes = new Class[] { String.class, int.class, int.class };
	}

	public Object executeCommand() throws Exception {
		Class c = Class.forName("com.sylarix.prpall.bl.facade.BLPrpNoDutyDrawSumFacade");
		// A new facade is made on each call through its no-argument constructor. An exception from
		// the facade comes wrapped in InvocationTargetException.
		return c.getMethod("findByConditions", paramTypes).invoke(c.newInstance(), params);
	}
}
