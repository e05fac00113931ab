/*
 * Subclass of DBPrpTplanBase that only forwards the DBManager to the base constructor, adding no
 * behavior.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTplan extends DBPrpTplanBase
{
	private static Log logger = LogFactory.getLog(DBPrpTplan.class);
	
	public DBPrpTplan(DBManager aDBManager)
	{
		super(aDBManager);
	}
}
