/*
 * Loads plan-fee rows from PrpJplanFee, outer-joined to PrpJpayRefRec, for a caller-supplied
 * condition and keeps one ZhQueryClaimSffSchema per row in an in-memory list read by index. For
 * each row it also looks up a coinsurance rate through BLPrpCcoins, keyed on policy number and
 * coinsurance type, and translates the pay reason code to a name through BLPrpDcode. The
 * one-argument getZhQueryData opens its own pool on DDCCDATASOURCE and closes it in finally; the
 * DbPool overload uses the caller's pool and leaves it open.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.prpall.blsvr.cb.BLPrpCcoins;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.schema.ZhQueryClaimSffSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.util.Vector;

public class BLClaimSffZhQuery {

	/**
	 * Cleared at the start of every getZhQueryData load, so it holds only the latest result.
	 */
	private Vector schemas ;

	public BLClaimSffZhQuery() {
    schemas = new Vector();
	}

	public void initArr() throws Exception{
		schemas = new Vector();
	}

	public void setArr(ZhQueryClaimSffSchema iZhQueryClaimSffSchema) throws Exception {
		try {
			schemas.add(iZhQueryClaimSffSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Replaces an existing entry; an index at or beyond the current size makes Vector throw
	 * ArrayIndexOutOfBoundsException, so this cannot grow the list.
	 */
	public void setArr(ZhQueryClaimSffSchema iZhQueryClaimSffSchema,int i) throws Exception {
		try {
			schemas.setElementAt(iZhQueryClaimSffSchema,i);
		} catch (Exception e) {
			throw e;
		}
	}// end of func

	/**
	 * An index outside 0..getSize()-1 throws ArrayIndexOutOfBoundsException from Vector.get.
	 */
	public ZhQueryClaimSffSchema getArr(int i) throws Exception {

		ZhQueryClaimSffSchema zhQueryClaimSffSchema=null;

		try {
			zhQueryClaimSffSchema = (ZhQueryClaimSffSchema) schemas.get(i);

		} catch (Exception e) {
			throw e;
		}
		return zhQueryClaimSffSchema;
	}// end of func

	public void remove(int i) throws Exception {
		try
		{
			schemas.remove(i);
		} catch (Exception e) {
			throw e;
		}
	}// end of func


	public int getSize() throws Exception {
		return schemas.size();
	}// end of getSize()


  public void getZhQueryData(String iWherePart) throws UserException, Exception {
    DbPool dbpool = new DbPool();
    try {
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      getZhQueryData(dbpool,iWherePart);	   	
	  } catch (Exception e) {
	      throw e;
	  } finally {
	  	dbpool.close();
	  }
  }

  public void getZhQueryData(DbPool dbpool,String iWherePart) throws UserException, Exception {
  	String strSqlStatement = "";
    ResultSet resultSet = null;
    ZhQueryClaimSffSchema zhQueryClaimSffSchema = null;
    // The list is emptied before the query runs, so a failure part-way leaves only the rows loaded
    // so far.
    initArr();

    BLPrpDrisk  blPrpDrisk = new BLPrpDrisk();
    BLPrpDuser  blPrpDuser = new BLPrpDuser();
    BLPrpDcode  blPrpDcode = new BLPrpDcode();
    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    BLPrpCinsured blPrpCinsured = new BLPrpCinsured();

    int intStartNum = 0;
    int intEndNum = 0;
  	// The (+) markers make PrpJpayRefRec optional on all four join keys, so a plan fee without a
  	// matching payment still yields a row, with null payment columns; iWherePart follows a fixed
  	// AND and must be a non-empty condition.
  	strSqlStatement =
  	" SELECT " +
  	" PrpJplanFee.ClaimNo," +
  	" PrpJplanFee.CertiNo," +
  	" PrpJplanFee.SerialNo," +
  	" PrpJplanFee.PolicyNo," +
  	" PrpJplanFee.PayRefReason," +
  	" PrpJplanFee.PlanDate," +
  	" PrpJplanFee.Currency1," +
  	" PrpJplanFee.PlanFee," +
  	" PrpJpayRefRec.PayRefDate," +
  	" PrpJpayRefRec.Currency2," +
  	" PrpJpayRefRec.PayRefFee," +
  	" PrpJplanFee.CoinsCode," +
  	" PrpJplanFee.CoinsName," +
  	" PrpJplanFee.CoinsType," +
  	" PrpJplanFee.CoinsFlag" +
	" FROM PrpJplanFee, PrpJpayRefRec" +
	" WHERE PrpJplanFee. CertiType = PrpJpayRefRec. CertiType(+)" +
	" AND PrpJplanFee. CertiNo = PrpJpayRefRec. CertiNo(+)" +
	" AND PrpJplanFee. SerialNo = PrpJpayRefRec. SerialNo(+)" +
	" AND PrpJplanFee. PayRefReason = PrpJpayRefRec. PayRefReason(+)" +
	" AND " + iWherePart;

	System.out.println(strSqlStatement);
	resultSet = dbpool.query(strSqlStatement);
	while(resultSet.next()){
		zhQueryClaimSffSchema = new ZhQueryClaimSffSchema();
		zhQueryClaimSffSchema.setClaimNo(resultSet.getString("ClaimNo"));
		zhQueryClaimSffSchema.setCertiNo(resultSet.getString("CertiNo"));
		zhQueryClaimSffSchema.setSerialNo(resultSet.getString("SerialNo"));
		zhQueryClaimSffSchema.setPayRefReason(resultSet.getString("PayRefReason"));
		zhQueryClaimSffSchema.setPlanDate(ChgData.nullToString(resultSet.getDate("PlanDate"))+"");
		zhQueryClaimSffSchema.setCurrency1(ChgData.nullToString(resultSet.getString("Currency1")));
		zhQueryClaimSffSchema.setPlanFee(ChgData.nullToString(resultSet.getString("PlanFee")));
		zhQueryClaimSffSchema.setPayRefDate(ChgData.nullToString(resultSet.getDate("PayRefDate"))+"");
		zhQueryClaimSffSchema.setCurrency2(ChgData.nullToString(resultSet.getString("Currency2")));
		zhQueryClaimSffSchema.setPayRefFee(ChgData.nullToString(resultSet.getString("PayRefFee")));
		zhQueryClaimSffSchema.setPolicyNo(resultSet.getString("PolicyNo"));
		zhQueryClaimSffSchema.setCoinsCode(ChgData.nullToString(resultSet.getString("CoinsCode")));
		zhQueryClaimSffSchema.setCoinsName(ChgData.nullToString(resultSet.getString("CoinsName")));
		zhQueryClaimSffSchema.setCoinsFlag(ChgData.nullToString(resultSet.getString("CoinsFlag")));
		zhQueryClaimSffSchema.setCoinsType(ChgData.nullToString(resultSet.getString("CoinsType")));
		// coinsurance rate of the first matching coinsurer, shown as a percentage
		BLPrpCcoins blPrpCcoins = new BLPrpCcoins();
		// Both values go through quoteLiteral, so a quote inside them stays within the SQL
		// literal; a null value concatenates as the text null.
		blPrpCcoins.query(" MainPolicyNo = '" + quoteLiteral(zhQueryClaimSffSchema.getPolicyNo())+"' AND "
		                + " CoinsType = '" + quoteLiteral(zhQueryClaimSffSchema.getCoinsType())+"'");
		// Only the first matching coinsurance row is used; with no match, the rate is never set. A
		// rate of 30 is stored as 30%, and a null or empty rate as "".
		if (blPrpCcoins.getSize() > 0) {
			String rate = blPrpCcoins.getArr(0).getCoinsRate();
			if (rate == null || rate.equals("")) {
				zhQueryClaimSffSchema.setCoinsRate("");
			} else {
				zhQueryClaimSffSchema.setCoinsRate(rate+"%");
			}
		}
		// The reason code is translated after the schema is filled, using the code already stored
		// on it.
		zhQueryClaimSffSchema.setPayRefReasonName(blPrpDcode.translateCode("PayRefReason",zhQueryClaimSffSchema.getPayRefReason(),true));
		schemas.add(zhQueryClaimSffSchema);
	}
	resultSet.close();

  }

  /**
   * Doubles each single quote for use inside an SQL string literal, so A'B becomes A''B; null is
   * returned unchanged.
   */
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args) {

  }
}
