/*
 * Concrete PrpCitemKind factory that only hands its DBManager to DBPrpCitemKindBase, which
 * supplies every data method; its static logger is its own field.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * PrpCitemKind resource object factory.
 */
public class DBPrpCitemKind extends DBPrpCitemKindBase {
	private static Log logger = LogFactory.getLog(DBPrpCitemKind.class);
	
	/**
	 * Constructor.
	 */
	public DBPrpCitemKind(DBManager aDBManager) {
		super(aDBManager);
	}
}
