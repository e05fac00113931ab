/*
 * Keeps a list of CIVEHICLEPRICE rows and reads, inserts and updates them through
 * DBCIVehiclePrice. The query methods replace the list with the rows matching a WHERE clause,
 * subject to a count cap, and save inserts every held row. Methods without a DbPool open one on
 * DDCCDATASOURCE, wrap their writes in a transaction and always close it. The two cancel overloads
 * differ: the pooled one moves a proposal number onto an endorsement's rows for one vehicle, while
 * the other deletes the endorsement's rows.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIVehiclePrice;
import com.sylarix.indiv.ci.schema.CIVehiclePriceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLCIVehiclePrice {
	
	/**
	 * Replaced by each query, including the two queries inside the pooled cancel, and read by
	 * save.
	 */
	private Vector schemas = new Vector();
	
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	
	public void setArr(CIVehiclePriceSchema iCIVehiclePriceSchema) throws Exception {
		try {
			schemas.add(iCIVehiclePriceSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	
	public CIVehiclePriceSchema getArr(int index) throws Exception {
		CIVehiclePriceSchema ciVechiclePriceSchema = null;
		
		try {
			ciVechiclePriceSchema = (CIVehiclePriceSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		
		return ciVechiclePriceSchema;
	}
	
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}
	
	public int getSize() throws Exception {
		return schemas.size();
	}
	
	public void query(String iWherePart) throws UserException, Exception {
		// The cap is the trimmed QUERY_LIMIT_COUNT property, parsed as an int.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart, int iLimitCount)
	throws UserException, Exception{
		String strSqlStatement = "";
		
		DBCIVehiclePrice dbCIVehiclePrice = new DBCIVehiclePrice();
		
		// A cap of zero or less skips the count. A count above a positive cap throws before
		// initArr, so the current list survives.
		if (iLimitCount > 0 && dbCIVehiclePrice.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98,
			        -1003,
			        "BLCIVEHICLEPRICE.query");
		}
		initArr();
		// The condition is appended verbatim and must carry its own quoting.
		strSqlStatement = new StringBuilder(" SELECT * FROM CIVEHICLEPRICE WHERE ").append(iWherePart).toString();
		schemas = dbCIVehiclePrice.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		
		DBCIVehiclePrice dbCIVehiclePrice = new DBCIVehiclePrice();
		
		if (iLimitCount > 0
		        && dbCIVehiclePrice.getCount(iWherePart) > iLimitCount) {
			
			throw new UserException(-98,
			        -1003,
			        "BLCIVEHICLEPRICE.query");			
		}
		
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM CIVEHICLEPRICE WHERE ").append(iWherePart).toString();
		schemas = dbCIVehiclePrice.findByConditions(dbpool, strSqlStatement);
	}
	
	public void save(DbPool dbpool) throws Exception {
		
		DBCIVehiclePrice dbCIVehiclePrice = new DBCIVehiclePrice();
		int i = 0;
		
		// Inserts in list order on the caller's pool and opens no transaction of its own.
		for (i = 0; i < schemas.size(); i++) {
			dbCIVehiclePrice.setSchema((CIVehiclePriceSchema) schemas.get(i));
			dbCIVehiclePrice.insert(dbpool);
		}
	}
	
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try {
			// Any insert failure rolls back the whole batch before the exception is rethrown.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * Sets selectFlag to 1 on the rows matching both the schema's serialNo and VehicleNo; no other
	 * field of the schema is read.
	 */
	public void update(CIVehiclePriceSchema iSchema) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		String strSQL = new StringBuilder("Update CIVEHICLEPRICE set selectFlag = '1' where serialNo='").append(quoteLiteral(iSchema.getSerialNo())).append("' and VehicleNo ='").append(quoteLiteral(iSchema.getVehicleNo())).append("'").toString();
		try {
			dbpool.beginTransaction();
			dbpool.update(strSQL);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * Passes the whole schema to DBCIVehiclePrice.update inside a new transaction; which row
	 * changes is decided there.
	 */
	public void updateBySchema(CIVehiclePriceSchema iSchema) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		DBCIVehiclePrice dbCivehiclePrice=new DBCIVehiclePrice();
		try {
			dbpool.beginTransaction();
			dbCivehiclePrice.setSchema(iSchema);
			dbCivehiclePrice.update(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * The two query calls below do not pass dbpool, apply the QUERY_LIMIT_COUNT cap and overwrite
	 * this object's list.
	 */
	public void cancel(DbPool dbpool, String iEndorseNo)
	throws Exception{
		String strSqlStatementU = "";
		String strSqlStatementD = "";
		String proposalno = "";
		String vechleno="";
		query(new StringBuilder("EndorseNo='").append(quoteLiteral(iEndorseNo)).append("'").toString());
		// When the endorsement has no rows, vechleno stays empty and the next query matches
		// vehicleno=''.
		if(getSize()>0){
			vechleno = getArr(0).getVehicleNo();
		}
		query(new StringBuilder("vehicleno='").append(quoteLiteral(vechleno)).append("'").toString());
		// Picks the first non-empty proposal number among the vehicle's rows. If none qualifies,
		// proposalno keeps the last row's value, which can be null and is then written as the text
		// null; with no rows it stays empty.
		for(int i=0;i<getSize();i++){
			proposalno = getArr(i).getProposalNo();
			if(proposalno!=null&&!"".equals(proposalno)){
				break;
			}
		}
		strSqlStatementU = new StringBuilder("Update civehicleprice Set proposalno='")
		        .append(quoteLiteral(proposalno)).append("' , SelectFlag='1' Where EndorseNo='").append(quoteLiteral(iEndorseNo)).append("' and vehicleno = '").append(quoteLiteral(vechleno)).append("'")
		        .toString();
		strSqlStatementD = new StringBuilder(" Update civehicleprice Set proposalno='' , SelectFlag='' Where proposalno= '")
		        .append(quoteLiteral(proposalno)).append("' and vehicleno = '").append(quoteLiteral(vechleno)).append("'")
				.toString();
		System.out.println(strSqlStatementU);
		System.out.println(strSqlStatementD);
		// The order matters. D first blanks proposalno and SelectFlag on the rows already holding
		// that proposal for the vehicle, then U writes it onto the endorsement's rows; run the
		// other way round, D would match and blank the rows U had just set.
		dbpool.update(strSqlStatementD);
		dbpool.update(strSqlStatementU);
	}
	
	/**
	 * Unlike the pooled overload, this deletes every row for the endorsement outright, in its own
	 * transaction.
	 */
	public void cancel(String iEndorseNo) throws Exception {
		
		String strSqlStatement = "";
		
		strSqlStatement = new StringBuilder(" DELETE FROM CIVehiclePrice WHERE EndorseNo= '").append(quoteLiteral(iEndorseNo))
		        .append("'")
				.toString();
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try {
			dbpool.beginTransaction();
			dbpool.delete(strSqlStatement);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * Doubles single quotes so each value stays inside its literal; for example, A'B becomes A''B.
	 */
	private static String quoteLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
	
	public static void main(String[] args) {
	}
}
