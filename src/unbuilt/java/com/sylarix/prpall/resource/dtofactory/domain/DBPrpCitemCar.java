/*
 * Concrete PrpCitemCar factory that only hands its DBManager to DBPrpCitemCarBase, which supplies
 * every data method; its static logger is its own field.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * PrpCitemCar resource object factory.
 */
public class DBPrpCitemCar extends DBPrpCitemCarBase {
	private static Log logger = LogFactory.getLog(DBPrpCitemCar.class);
	
	/**
	 * Constructor.
	 */
	public DBPrpCitemCar(DBManager aDBManager) {
		super(aDBManager);
	}
}
