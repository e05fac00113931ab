/*
 * Looks up a visa serial number by passing a caller-supplied where clause to the database-layer
 * class and returning its answer.
 */
package com.sylarix.visa.blsvr;

import com.sylarix.utility.error.UserException;
import com.sylarix.visa.dbsvr.DBVsMarkOfPrp;

import java.util.Vector;

public class BLVsMark {
	private Vector schemas = new Vector();

	public String findVisaSerialNoByConditions(String iWherePart)
			throws UserException, Exception {
		String strVisaSerialNo = "";
		// A new instance is made for each call, so no database object is kept between lookups.
		DBVsMarkOfPrp dbVsMarkOfPrp = new DBVsMarkOfPrp();
		strVisaSerialNo = dbVsMarkOfPrp.findVisaSerialNoByConditions(iWherePart);
		return strVisaSerialNo;
	}
}
