/*
 * Maps the object's inherited FcoRepolicy fields to and from one row of the FcoRepolicy table,
 * keyed by RepolicyNo. Each operation comes in two forms. One takes an already open DbPool and
 * only prepares, binds, runs and closes its statement. The other opens a pool from the
 * DDCCDATASOURCE setting, calls the first, and closes the pool. The writing wrappers add a
 * transaction that commits on success and rolls back and rethrows on failure. getInfo fills this
 * object from a row, while findByConditions returns new schema objects, one per row.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoRepolicySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * All row values live in the inherited schema fields, so callers set them through the setters
 * before insert or update and read them through the getters after getInfo.
 */
public class DBFcoRepolicy extends FcoRepolicySchema
{
  /**
   * The caller owns the pool and any transaction around it; this method neither commits nor closes
   * the pool.
   */
  public void insert(DbPool pl) throws Exception
  {
	  String strSQL = " Insert Into FcoRepolicy( RepolicyNo, PolicyNo, ClassCode, RiskCode, ComCode, UwYear, ReportDate, InsuredName, PeriodFlag, StartDate, EndDate, ItemName, Currency, Amount, Premium, BaseRate, BaseAmount, BasePremium, ShareRate, Reamount, Repremium, BrokerageRate, Brokerage, NetPremium, TaxRate, PayTimes, EndorTimes, BusinessFlag, ReinsType, Remarks, MakeComCode, CreaterCode, CreateDTime, UpdaterCode, UpdateDTime, SendFlag, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	  // The counter advances once per bind, so the getter calls must stay in the same order as the
	  // 37 columns listed above; adding a column means adding a column name, a placeholder and a
	  // getter in matching positions.
	  int i = 1;
	  pl.prepareStatement(strSQL);
	  pl.setString(i++,getRepolicyNo());
	  pl.setString(i++,getPolicyNo());
	  pl.setString(i++,getClassCode());
	  pl.setString(i++,getRiskCode());
	  pl.setString(i++,getComCode());
	  pl.setString(i++,getUwYear());
	  pl.setString(i++,getReportDate());
	  pl.setString(i++,getInsuredName());
	  pl.setString(i++,getPeriodFlag());
	  pl.setString(i++,getStartDate());
	  pl.setString(i++,getEndDate());
	  pl.setString(i++,getItemName());
	  pl.setString(i++,getCurrency());
	  pl.setString(i++,getAmount());
	  pl.setString(i++,getPremium());
	  pl.setString(i++,getBaseRate());
	  pl.setString(i++,getBaseAmount());
	  pl.setString(i++,getBasePremium());
	  pl.setString(i++,getShareRate());
	  pl.setString(i++,getReamount());
	  pl.setString(i++,getRepremium());
	  pl.setString(i++,getBrokerageRate());
	  pl.setString(i++,getBrokerage());
	  pl.setString(i++,getNetPremium());
	  pl.setString(i++,getTaxRate());
	  pl.setString(i++,getPayTimes());
	  pl.setString(i++,getEndorTimes());
	  pl.setString(i++,getBusinessFlag());
	  pl.setString(i++,getReinsType());
	  pl.setString(i++,getRemarks());
	  pl.setString(i++,getMakeComCode());
	  pl.setString(i++,getCreaterCode());
	  pl.setString(i++,getCreateDTime());
	  pl.setString(i++,getUpdaterCode());
	  pl.setString(i++,getUpdateDTime());
	  pl.setString(i++,getSendFlag());
	  pl.setString(i++,getFlag());
	  // The statement is closed right after execution so the same pool can prepare the next
	  // statement.
	  pl.executePreparedUpdate();
	  pl.closePreparedStatement();
  }

  /**
   * Runs the insert as its own transaction on a fresh pool; if binding or executing throws, the
   * work is rolled back before the exception reaches the caller.
   */
  public void insert()  throws Exception{
   DbPool pl = new DbPool();
     // The data source name comes from configuration under DDCCDATASOURCE, the same key every
     // wrapper here uses.
     pl.open(SysConfig.getProperty("DDCCDATASOURCE"));
     try {
        pl.beginTransaction();
	insert(pl);
        pl.commitTransaction();
        pl.close();
   } catch (Exception ex) {
        pl.rollbackTransaction();
        pl.close();
        throw ex;
   } finally {
        pl.close();
   }
}

   

  /**
   * Removes any row whose RepolicyNo equals pk; the affected-row count is not read here, so a key
   * that matches nothing is not reported by this method.
   */
  public void delete(DbPool pl,String pk) throws Exception
  {
	  String strSQL = " Delete From FcoRepolicy Where RepolicyNo = ?";
	  pl.prepareStatement(strSQL);
	  pl.setString(1,pk);
	  pl.executePreparedUpdate();
	  pl.closePreparedStatement();
  }

  /**
   * Same transaction pattern as insert(): begin, delete, commit, or roll back and rethrow.
   */
  public void delete(String pk) throws Exception{
   DbPool pl = new DbPool();
     pl.open(SysConfig.getProperty("DDCCDATASOURCE"));
     try {
        pl.beginTransaction();
	delete(pl,pk);
        pl.commitTransaction();
        pl.close();
   } catch (Exception ex) {
        pl.rollbackTransaction();
        pl.close();
        throw ex;
   } finally {
        pl.close();
   }
}

   
  /**
   * Rewrites all 37 columns of the row whose RepolicyNo equals this object's RepolicyNo, using the
   * current field values.
   */
  public void update(DbPool pl) throws Exception
  {
	  String strSQL = 
	  " Update FcoRepolicy Set RepolicyNo = ?, PolicyNo = ?, ClassCode = ?, RiskCode = ?, ComCode = ?, UwYear = ?, ReportDate = ?, InsuredName = ?, PeriodFlag = ?, StartDate = ?, EndDate = ?, ItemName = ?, Currency = ?, Amount = ?, Premium = ?, BaseRate = ?, BaseAmount = ?, BasePremium = ?, ShareRate = ?, Reamount = ?, Repremium = ?, BrokerageRate = ?, Brokerage = ?, NetPremium = ?, TaxRate = ?, PayTimes = ?, EndorTimes = ?, BusinessFlag = ?, ReinsType = ?, Remarks = ?, MakeComCode = ?, CreaterCode = ?, CreateDTime = ?, UpdaterCode = ?, UpdateDTime = ?, SendFlag = ?, Flag = ? Where RepolicyNo = ?";
	  int i = 1;
	  pl.prepareStatement(strSQL);
	  pl.setString(i++,getRepolicyNo());
	  pl.setString(i++,getPolicyNo());
	  pl.setString(i++,getClassCode());
	  pl.setString(i++,getRiskCode());
	  pl.setString(i++,getComCode());
	  pl.setString(i++,getUwYear());
	  pl.setString(i++,getReportDate());
	  pl.setString(i++,getInsuredName());
	  pl.setString(i++,getPeriodFlag());
	  pl.setString(i++,getStartDate());
	  pl.setString(i++,getEndDate());
	  pl.setString(i++,getItemName());
	  pl.setString(i++,getCurrency());
	  pl.setString(i++,getAmount());
	  pl.setString(i++,getPremium());
	  pl.setString(i++,getBaseRate());
	  pl.setString(i++,getBaseAmount());
	  pl.setString(i++,getBasePremium());
	  pl.setString(i++,getShareRate());
	  pl.setString(i++,getReamount());
	  pl.setString(i++,getRepremium());
	  pl.setString(i++,getBrokerageRate());
	  pl.setString(i++,getBrokerage());
	  pl.setString(i++,getNetPremium());
	  pl.setString(i++,getTaxRate());
	  pl.setString(i++,getPayTimes());
	  pl.setString(i++,getEndorTimes());
	  pl.setString(i++,getBusinessFlag());
	  pl.setString(i++,getReinsType());
	  pl.setString(i++,getRemarks());
	  pl.setString(i++,getMakeComCode());
	  pl.setString(i++,getCreaterCode());
	  pl.setString(i++,getCreateDTime());
	  pl.setString(i++,getUpdaterCode());
	  pl.setString(i++,getUpdateDTime());
	  pl.setString(i++,getSendFlag());
	  pl.setString(i++,getFlag());
	  // The 38th parameter is the WHERE key and reuses getRepolicyNo(), the same value written to
	  // the RepolicyNo column, so this method cannot change a row's key; changing the key field
	  // first makes the update target a different row.
	  pl.setString(i++,getRepolicyNo());
	  pl.executePreparedUpdate();
	  pl.closePreparedStatement();
  }

  /**
   * Same transaction pattern as insert() and delete(String).
   */
  public void update() throws Exception{
   DbPool pl = new DbPool();
     pl.open(SysConfig.getProperty("DDCCDATASOURCE"));
     try {
        pl.beginTransaction();
	update(pl);
        pl.commitTransaction();
        pl.close();
   } catch (Exception ex) {
        pl.rollbackTransaction();
        pl.close();
        throw ex;
   } finally {
        pl.close();
   }
}

 
   /**
    * Loads the row whose RepolicyNo equals pk into this object and returns 0, or returns 100 and
    * leaves the fields unchanged when no row matches.
    */
   public int getInfo(DbPool pl,String pk) throws Exception {
   int state=0;
	  String strSQL = " Select * From FcoRepolicy Where RepolicyNo = ?";
	  pl.prepareStatement(strSQL);
	  pl.setString(1,pk);
	  ResultSet rs = pl.executePreparedQuery();
	  if (rs.next())
	  {
			 setRepolicyNo(rs.getString("repolicyNo"));
			 setPolicyNo(rs.getString("policyNo"));
			 setClassCode(rs.getString("classCode"));		
			 setRiskCode(rs.getString("riskCode"));
			 setComCode(rs.getString("comCode"));
			 setUwYear(rs.getString("uwYear"));
			 // Dates and numbers are turned into text by string concatenation. A SQL date becomes
			 // yyyy-mm-dd text, and a NULL date becomes the four letters "null". A NULL numeric
			 // column reads as 0, so it becomes "0.0" or "0". An amount of 1500 becomes "1500.0".
			 setReportDate(rs.getDate("reportDate")+"");
			 setInsuredName(rs.getString("insuredName"));
			 setPeriodFlag(rs.getString("periodFlag"));
			 setStartDate(rs.getDate("startDate")+"");
			 setEndDate(rs.getDate("endDate")+"");
			 setItemName(rs.getString("itemName"));
			 setCurrency(rs.getString("currency"));
			 setAmount(rs.getDouble("amount")+"");
			 setPremium(rs.getDouble("premium")+"");
			 setBaseRate(rs.getDouble("baseRate")+"");
			 setBaseAmount(rs.getDouble("baseAmount")+"");
			 setBasePremium(rs.getDouble("basePremium")+"");
		 	 setShareRate(rs.getDouble("shareRate")+"");
			 setReamount(rs.getDouble("reamount")+"");
			 setRepremium(rs.getDouble("repremium")+"");
			 setBrokerageRate(rs.getDouble("brokerageRate")+"");
			 setBrokerage(rs.getDouble("brokerage")+"");
 			 setNetPremium(rs.getDouble("netPremium")+"");
			 setTaxRate(rs.getDouble("taxRate")+"");
			 setPayTimes(rs.getInt("payTimes")+"");
			 setEndorTimes(rs.getInt("endorTimes")+"");
 			 setBusinessFlag(rs.getString("businessFlag"));
 			 setReinsType(rs.getString("reinsType"));
 			 setRemarks(rs.getString("remarks"));
			 setMakeComCode(rs.getString("makeComCode"));
			 setCreaterCode(rs.getString("createrCode"));
			 setCreateDTime(rs.getString("createDTime"));
			 setUpdaterCode(rs.getString("updaterCode"));
			 setUpdateDTime(rs.getString("updateDTime"));
			 setSendFlag(rs.getString("sendFlag"));
			 setFlag(rs.getString("flag"));
		 state=0;
	   }else{
		 // 100 is the not-found code callers test against; 0 means the fields were filled.
		 state=100;
	  }
   rs.close();
   pl.closePreparedStatement();
	 return state;
   }

   
  /**
   * Reads need no transaction, so this wrapper only opens the pool, delegates, and closes it,
   * passing through the 0 or 100 result.
   */
  public int getInfo(String pk) throws Exception {
   DbPool pl = new DbPool();
   int state=0;
   String msDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   pl.open(msDataSource);
   try {
       state=getInfo(pl,pk);
       pl.close();
   } catch (Exception ex) {
        pl.close();
        throw ex;
   } finally {
        pl.close();
   }
    return state;
}

	public void open(String queryString) {
	}

	public void fetch(int start) {
	}

	public void close() {
	}


  /**
   * str is pasted verbatim after WHERE, so it must be a complete SQL condition such as ComCode =
   * '01', with any quoting already applied. The count comes from the first column of the single
   * result row, and 0 is returned if no row comes back.
   */
  public int getCount(DbPool pl,String str) throws Exception {
   int count = 0;
   String strSQL = new StringBuilder(" SELECT COUNT(*) FROM FcoRepolicy WHERE ").append(str).toString();
   ResultSet rs = pl.query(strSQL);
   if (rs.next()) {
      count = rs.getInt(1);
      rs.close();
   }
   return count;
}


   
/**
 * Opens its own pool for the count and closes it whether the query succeeds or throws.
 */
public int getCount(String str) throws Exception {
   DbPool pl = new DbPool();
   int  count = 0;
   pl.open(SysConfig.getProperty("DDCCDATASOURCE"));
   try {
       count = getCount( pl, str);
       pl.close();
   } catch (Exception ex) {
       pl.close();
       throw ex;
   } finally {
       pl.close();
   }
 return count;
}

  /**
   * Unlike getCount, str here is the whole SQL statement, not just a condition, and it must return
   * columns with the names read by the pool-taking overload. Only SQLException and NamingException
   * are caught explicitly, but the finally block still closes the pool for any other failure.
   */
  public Vector findByConditions(String str) throws Exception, SQLException, NamingException
  {
   Vector tVector = new Vector();
   DbPool pl = new DbPool();
   pl.open(SysConfig.getProperty("DDCCDATASOURCE"));
   try
   {
	 tVector = findByConditions(pl, str);
     pl.close();
   }
   catch (SQLException ex)
   {
     pl.close();
     throw ex;
   }
   catch (NamingException ex)
   {
	 pl.close();
	 throw ex;
   }
   finally {pl.close();}
   return tVector;
  }

  /**
   * Runs str on the caller's pool and maps each result row to a fresh FcoRepolicySchema in result
   * order; no rows gives an empty Vector. The same text conversions as getInfo apply, so NULL
   * dates appear as "null" and NULL numbers as zero.
   */
  public Vector findByConditions(DbPool pl, String str) throws SQLException, NamingException
  {
	Vector v = new Vector();
	String strSQL = str;
	FcoRepolicySchema tFcoRepolicySchema = null;
	ResultSet tResultSet = null;
	tResultSet = pl.query(strSQL);
	while (tResultSet.next())
	{
			// A new object per row is required because the Vector holds references; reusing one
			// instance would leave every element showing the last row.
			tFcoRepolicySchema = new FcoRepolicySchema();
 			tFcoRepolicySchema.setRepolicyNo(tResultSet.getString("repolicyNo"));
			tFcoRepolicySchema.setPolicyNo(tResultSet.getString("policyNo"));
			tFcoRepolicySchema.setClassCode(tResultSet.getString("classCode"));
			tFcoRepolicySchema.setRiskCode(tResultSet.getString("riskCode"));
			tFcoRepolicySchema.setComCode(tResultSet.getString("comCode"));
			tFcoRepolicySchema.setUwYear(tResultSet.getString("uwYear"));
			tFcoRepolicySchema.setReportDate(tResultSet.getDate("reportDate")+"");
                        tFcoRepolicySchema.setInsuredName(tResultSet.getString("insuredName"));
			tFcoRepolicySchema.setPeriodFlag(tResultSet.getString("periodFlag"));
			tFcoRepolicySchema.setStartDate(tResultSet.getDate("startDate")+"");
			tFcoRepolicySchema.setEndDate(tResultSet.getDate("endDate")+"");
			tFcoRepolicySchema.setItemName(tResultSet.getString("itemName"));
			tFcoRepolicySchema.setCurrency(tResultSet.getString("currency"));
			tFcoRepolicySchema.setAmount(tResultSet.getDouble("amount")+"");
			tFcoRepolicySchema.setPremium(tResultSet.getDouble("premium")+"");
			tFcoRepolicySchema.setBaseRate(tResultSet.getDouble("baseRate")+"");
			tFcoRepolicySchema.setBaseAmount(tResultSet.getDouble("baseAmount")+"");
			tFcoRepolicySchema.setBasePremium(tResultSet.getDouble("basePremium")+"");
		 	tFcoRepolicySchema.setShareRate(tResultSet.getDouble("shareRate")+"");
			tFcoRepolicySchema.setReamount(tResultSet.getDouble("reamount")+"");
			tFcoRepolicySchema.setRepremium(tResultSet.getDouble("repremium")+"");
			tFcoRepolicySchema.setBrokerageRate(tResultSet.getDouble("brokerageRate")+"");
			tFcoRepolicySchema.setBrokerage(tResultSet.getDouble("brokerage")+"");
 			tFcoRepolicySchema.setNetPremium(tResultSet.getDouble("netPremium")+"");
			tFcoRepolicySchema.setTaxRate(tResultSet.getDouble("taxRate")+"");
			tFcoRepolicySchema.setPayTimes(tResultSet.getInt("payTimes")+"");
			tFcoRepolicySchema.setEndorTimes(tResultSet.getInt("endorTimes")+"");
 			tFcoRepolicySchema.setBusinessFlag(tResultSet.getString("businessFlag"));
 			tFcoRepolicySchema.setReinsType(tResultSet.getString("reinsType"));
 			tFcoRepolicySchema.setRemarks(tResultSet.getString("remarks"));

			tFcoRepolicySchema.setMakeComCode(tResultSet.getString("makeComCode"));
			tFcoRepolicySchema.setCreaterCode(tResultSet.getString("createrCode"));
			tFcoRepolicySchema.setCreateDTime(tResultSet.getString("createDTime"));
			tFcoRepolicySchema.setUpdaterCode(tResultSet.getString("updaterCode"));
			tFcoRepolicySchema.setUpdateDTime(tResultSet.getString("updateDTime"));			
			tFcoRepolicySchema.setSendFlag(tResultSet.getString("sendFlag"));	
			tFcoRepolicySchema.setFlag(tResultSet.getString("flag"));
		        v.add(tFcoRepolicySchema);
	}
	// The result set is closed here after all rows are copied, before the Vector is returned to
	// the caller.
	tResultSet.close();
	return v;
 }

  public static void main(String args[]){
    }
}
