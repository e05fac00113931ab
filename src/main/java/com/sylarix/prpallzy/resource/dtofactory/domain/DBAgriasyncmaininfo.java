package com.sylarix.prpallzy.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>DB component for Agriasyncmaininfo.</p>
 *
 */
public class DBAgriasyncmaininfo extends DBAgriasyncmaininfoBase
{

  /**
   * Logger for this class
   */
  private static Logger logger = Logger.getLogger(DBAgriasyncmaininfo.class);

  /**
   * default constructor
   */
  public DBAgriasyncmaininfo(DBManager dbManager)
  {
  	// Passes the manager on unchanged; all statements run through the base class.
  	super(dbManager);
  }

}
