package com.sylarix.prpallzy.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>DB component for Agriasyncinfo.</p>
 *
 */
public class DBAgriasyncinfo extends DBAgriasyncinfoBase
{

  /**
   * Logger for this class
   */
  private static Logger logger = Logger.getLogger(DBAgriasyncinfo.class);

  /**
   * default constructor
   */
  public DBAgriasyncinfo(DBManager dbManager)
  {
  	// Passes the manager on unchanged; every statement runs through the base class's dbManager
  	// field.
  	super(dbManager);
  }

}
