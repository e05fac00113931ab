/*
 * Keeps an in-memory list of PrpCPitemCarSchema records and moves them between callers and the
 * PrpCPitemCar table through DBPrpCPitemCar. The shared schemas vector is replaced by query and
 * getData, edited by setArr, remove and setPolicyNo, and written out row by row by save. The
 * overloads without a DbPool open their own pool from the DDCCDATASOURCE setting and close it when
 * done. The save and cancel overloads without a pool also wrap the work in a transaction that is
 * rolled back on any exception. Evaluate and PEvaluateC only build a new record from another
 * record type; they do not add it to the list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemCar;
import com.sylarix.prpall.schema.PrpCPitemCarSchema;
import com.sylarix.prpall.schema.PrpPitemCarSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Every instance method reads or replaces the single schemas vector, so one instance holds the
 * result of its most recent query or getData plus any edits made since.
 */
public class BLPrpCPitemCar {
// @Fields	
    private Vector schemas                  = new Vector();
    
// @Methods 
	public void initArr() throws Exception {
		// Assigns a new empty Vector instead of clearing the old one, so a vector obtained earlier
		// through getSchemas keeps its old contents and no longer tracks this object.
		schemas  = new Vector();
	}
	
	public void setArr(PrpCPitemCarSchema iPrpCPitemCarSchema) throws Exception {
		try {
			// Appends at the end with no duplicate check, so adding the same schema twice makes
			// save insert it twice.
			schemas.add(iPrpCPitemCarSchema);
		}catch(Exception e) 
		{
			throw e;
		}
	}	
	
	public PrpCPitemCarSchema getArr(int index) throws Exception{
        PrpCPitemCarSchema prpCitemCarSchema=null;
        try {
        	// Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and
        	// the cast throws ClassCastException if another type was stored; the catch rethrows
        	// either one unchanged.
        	prpCitemCarSchema	= (PrpCPitemCarSchema)schemas.get(index);
        	return prpCitemCarSchema;
        }catch(Exception e) 
		{
		  throw e;
		}
	}	
	
	public void remove( int index ) throws Exception{
        try {
        	// Later elements shift down by one, so after removing index 2 from five items the
        	// former index 3 becomes index 2; a forward loop that removes by index will skip the
        	// element that slides into place.
        	schemas.remove(index);
        }catch(Exception e)
		{
		  throw e;
        }
    }


	/**
	 * Returns 0 right after initArr or after a query that matched nothing.
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}
	
// @Main	
	/**
	 * 主方法
	 * @param args
	 */
	public static void main(String[] args) {
		
	}
	
/**
 *	按照条件查询数据 -widthout dbpool
 * @param iWherePart
 * @throws UserException
 * @throws Exception
 */	
	 public void query(String iWherePart) throws UserException,Exception{
         // The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed as an int, so a
         // value that is not a number fails with NumberFormatException before any database access.
         query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
     }
	 
/**
* 按照条件查询数据 -widthout dbpool
* @param iWherePart
* @param iLimitCount
* @throws UserException
 * @throws Exception 
*/	
	 public void query(String iWherePart, int iLimitCount) throws UserException, Exception{
          String                    strSqlStatement	= "";
               
          DBPrpCPitemCar dbPrpCPitemCar = new DBPrpCPitemCar();
          // The count check runs only when the limit is positive, so a limit of 0 or less turns it
          // off. With a limit of 500 and 501 matching rows, UserException is thrown.
          if(iLimitCount > 0 && dbPrpCPitemCar.getCount(iWherePart) > iLimitCount){
              throw new UserException( -98, -1003 ,"BLPrpCPitemCar.query" );
          }
          // The list is cleared only after the limit check passes, so a rejected query leaves the
          // previous contents of schemas in place.
          initArr();
          // The caller's condition text is appended as is after WHERE, so it must be a complete
          // SQL condition with its own quoting.
          strSqlStatement       = " SELECT * FROM PrpCPitemCar WHERE "
                                   + iWherePart;
          // The vector returned by findByConditions replaces schemas outright, so the empty vector
          // from initArr is discarded.
          schemas = dbPrpCPitemCar.findByConditions( strSqlStatement );
     
 	}
/**
 *	按照条件查询数据 -with dbpool
 * @param dbpool
 * @param iWherePart
 * @throws UserException
 * @throws Exception
 */	
	 public void query(DbPool dbpool, String iWherePart) throws UserException,Exception{
        // Same limit lookup as the pool-less overload, but the count and the query run against the
        // caller's pool, which this method neither opens nor closes.
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	 }
	
/**
* 按照条件查询数据 -with dbpool
* @param dbpool
* @param iWherePart
* @param iLimitCount
* @throws UserException
 * @throws Exception 
*/	
	 public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception{
         String                    strSqlStatement  = "";
              
         DBPrpCPitemCar dbPrpCPitemCar = new DBPrpCPitemCar();
         // Applies the same rule as the pool-less overload: a positive limit that the count
         // exceeds raises UserException before schemas is touched.
         if(iLimitCount > 0 && dbPrpCPitemCar.getCount(iWherePart) > iLimitCount){
             throw new UserException( -98, -1003 ,"BLPrpCPitemCar.query" );
         }
         initArr();
         strSqlStatement       = " SELECT * FROM PrpCPitemCar WHERE "
                                   + iWherePart;
         // Only the SELECT uses the given pool. The getCount call above takes no pool argument.
         schemas = dbPrpCPitemCar.findByConditions( dbpool,strSqlStatement );
         
	}
	
/**
 * 保存改动后的schemas -- 提供给外界使用
 * @param dbpool
 * @throws Exception
 */
	 public void save(DbPool dbpool) throws Exception{
        //数据库访问类
        DBPrpCPitemCar dbPrpCPitemCar = new DBPrpCPitemCar();
        int i=0;
        // Inserts every element in list order and never deletes, so rows already stored for the
        // policy stay in place. An empty list inserts nothing. If an insert fails, the earlier
        // inserts stay pending in the caller's transaction.
        for(i =0 ;i<schemas.size();i++){
            // One DBPrpCPitemCar object is reused: setSchema loads the next record just before
            // each insert.
            dbPrpCPitemCar.setSchema((PrpCPitemCarSchema)schemas.get(i));
            dbPrpCPitemCar.insert(dbpool);
        }
        
	 }
	
    /**
     * 保存改动后的schemas --自动获取数据源，出错时回滚
     * @throws Exception
     */   
     public void save() throws Exception{
         DbPool dbpool=new  DbPool();
         // The pool is opened before the try block, so if opening fails there is nothing to roll
         // back or close.
         dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
         try{
        	 // All inserts run in one transaction, so either every record in the list is committed
        	 // or none is.
        	 dbpool.beginTransaction();
	        save(dbpool);
	        dbpool.commitTransaction();
	        
         }catch(Exception e){
        	 // Rolls back the inserts and rethrows the original exception so callers still see the
        	 // failure.
        	 dbpool.rollbackTransaction();
        	 throw e;
         }finally{
        	 // Runs on success and on failure, so the pool is always closed after it was opened.
        	 dbpool.close();
         }
     }	

	/**
	 * 根据iPolicyNo删除数据
	 * @param dbpool
	 * @param iPolicyNo
	 * @throws Exception
	 */
	 public void cancel(DbPool dbpool, String iPolicyNo) throws Exception{
	        String              strSqlStatement                         = "";
	        // 转义单引号，防止SQL注入
	        String              safePolicyNo                            = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
	        
	        // Deletes every row for the policy number in one statement, whatever the list in
	        // memory holds.
	        strSqlStatement       = " DELETE FROM PrpCPitemCar WHERE PolicyNo= '" + safePolicyNo + "'" ;
	        // The in-memory schemas list is not changed, so records loaded earlier are still
	        // present after the delete.
	        dbpool.delete( strSqlStatement );
	        
		}
	
	 /**
	  * 根据iPolicyNo删除数据 -自动获取数据源，出错时回滚
	  * @param iPolicyNo
	  * @throws Exception
	  */
	 	 public void cancel(String iPolicyNo) throws Exception{
	 		DbPool dbpool=new  DbPool();
	 		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
		 	try{
		 		// The delete runs in its own transaction that is committed here and rolled back in
		 		// the catch below.
		 		dbpool.beginTransaction();
		         cancel(dbpool,iPolicyNo);
		         dbpool.commitTransaction();
		 		
	 		}catch(Exception e){
	 			dbpool.rollbackTransaction();
	 			throw e;
	 		}finally{
	 			dbpool.close();
	 		}
		        
			}

	
// @Methods of schemas	
	/**
	 * 根据iPolicyNo在表中取数据 -自动获取数据源
	 * @param iPolicyNo
	 * @throws Exception
	 */
	 public void getData(String iPolicyNo) throws Exception{
         // Reading needs no transaction, so the pool is only opened and later closed in the
         // finally block.
         DbPool dbpool=new  DbPool();
         dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
         try{
             getData(dbpool, iPolicyNo);
         }finally{
             dbpool.close();
         }
     }
	
	/**
	 * 根据iPolicyNo在表中取数据
	 * @param dbpool
	 * @param iPolicyNo
	 * @throws Exception
	 */
	 public void getData(DbPool dbpool, String iPolicyNo) throws Exception{
        DBPrpCPitemCar dbPrpCPitemCar = new DBPrpCPitemCar();
        // Replaces schemas with every record found for the policy number; a policy with no rows
        // leaves whatever findByPolicyNo returns for an empty result.
        schemas = dbPrpCPitemCar.findByPolicyNo(dbpool,iPolicyNo);
	}
	
	/**
	 * 返回schemas数组
	 * @return
	 * @throws Exception
	 */
	public Vector getSchemas() throws Exception {
		// Returns the live vector rather than a copy, so changes made through it change this
		// object until the next query, getData or initArr.
		return schemas;
	}
	
//other methods:
	public PrpCPitemCarSchema Evaluate(PrpTitemCarSchema iprpTitemCarSchema , String strPolicyNo) throws Exception {
        // Builds a new record field by field and does not add it to schemas; call setArr to keep
        // it.
        PrpCPitemCarSchema prpCitemCarSchema =new PrpCPitemCarSchema();
        // The policy number comes from the argument, not from the source record, so the same
        // source can be copied under a new policy number.
        prpCitemCarSchema.setPolicyNo(strPolicyNo);
        prpCitemCarSchema.setRiskCode(iprpTitemCarSchema .getRiskCode() );
		prpCitemCarSchema.setItemNo(iprpTitemCarSchema .getItemNo() );
		prpCitemCarSchema.setInsuredTypeCode(iprpTitemCarSchema .getInsuredTypeCode() );
		prpCitemCarSchema.setCarInsuredRelation(iprpTitemCarSchema .getCarInsuredRelation() );
		prpCitemCarSchema.setCarOwner(iprpTitemCarSchema .getCarOwner() );
		prpCitemCarSchema.setClauseType(iprpTitemCarSchema .getClauseType() );
		prpCitemCarSchema.setAgreeDriverFlag(iprpTitemCarSchema .getAgreeDriverFlag() );
		prpCitemCarSchema.setNewDeviceFlag(iprpTitemCarSchema .getNewDeviceFlag() );
		prpCitemCarSchema.setCarPolicyno(iprpTitemCarSchema .getCarPolicyno() );
		prpCitemCarSchema.setLicenseNo(iprpTitemCarSchema .getLicenseNo() );
		prpCitemCarSchema.setLicenseColorCode(iprpTitemCarSchema .getLicenseColorCode() );
		prpCitemCarSchema.setCarKindCode(iprpTitemCarSchema .getCarKindCode() );
		prpCitemCarSchema.setHKFlag(iprpTitemCarSchema .getHKFlag() );
		prpCitemCarSchema.setHKLicenseNo(iprpTitemCarSchema .getHKLicenseNo() );
		prpCitemCarSchema.setEngineNo(iprpTitemCarSchema .getEngineNo() );
		prpCitemCarSchema.setVINNo(iprpTitemCarSchema .getVINNo() );
		prpCitemCarSchema.setFrameNo(iprpTitemCarSchema .getFrameNo() );
		prpCitemCarSchema.setRunAreaCode(iprpTitemCarSchema .getRunAreaCode() );
		prpCitemCarSchema.setRunAreaName(iprpTitemCarSchema .getRunAreaName() );
		prpCitemCarSchema.setRunMiles(iprpTitemCarSchema .getRunMiles() );
		prpCitemCarSchema.setEnrollDate(iprpTitemCarSchema .getEnrollDate() );
		prpCitemCarSchema.setUseYears(iprpTitemCarSchema .getUseYears() );
		prpCitemCarSchema.setModelCode(iprpTitemCarSchema .getModelCode() );
		prpCitemCarSchema.setRegistModelCode(iprpTitemCarSchema .getRegistModelCode() );
		prpCitemCarSchema.setSecondHandCarFlag(iprpTitemCarSchema .getSecondHandCarFlag() );
		prpCitemCarSchema.setSecondHandCarPrice(iprpTitemCarSchema .getSecondHandCarPrice() );
		prpCitemCarSchema.setRunAreaDesc(iprpTitemCarSchema .getRunAreaDesc() );
		prpCitemCarSchema.setOriginCarPrice(iprpTitemCarSchema .getOriginCarPrice() );
		prpCitemCarSchema.setBrandName(iprpTitemCarSchema .getBrandName() );
		prpCitemCarSchema.setCountryNature(iprpTitemCarSchema .getCountryNature() );
		prpCitemCarSchema.setCountryCode(iprpTitemCarSchema .getCountryCode() );
		prpCitemCarSchema.setUseNatureCode(iprpTitemCarSchema .getUseNatureCode() );
		prpCitemCarSchema.setBusinessClassCode(iprpTitemCarSchema .getBusinessClassCode() );
		prpCitemCarSchema.setSeatCount(iprpTitemCarSchema .getSeatCount() );
		prpCitemCarSchema.setTonCount(iprpTitemCarSchema .getTonCount() );
		prpCitemCarSchema.setExhaustScale(iprpTitemCarSchema .getExhaustScale() );
		prpCitemCarSchema.setColorCode(iprpTitemCarSchema .getColorCode() );
		prpCitemCarSchema.setSafeDevice(iprpTitemCarSchema .getSafeDevice() );
		prpCitemCarSchema.setParkSite(iprpTitemCarSchema .getParkSite() );
		prpCitemCarSchema.setOwnerAddress(iprpTitemCarSchema .getOwnerAddress() );
		prpCitemCarSchema.setOtherNature(iprpTitemCarSchema .getOtherNature() );
		prpCitemCarSchema.setRateCode(iprpTitemCarSchema .getRateCode() );
		prpCitemCarSchema.setMakeDate(iprpTitemCarSchema .getMakeDate() );
		prpCitemCarSchema.setCarUsage(iprpTitemCarSchema .getCarUsage() );
		prpCitemCarSchema.setCurrency(iprpTitemCarSchema .getCurrency() );
		prpCitemCarSchema.setPurchasePrice(iprpTitemCarSchema .getPurchasePrice() );
		prpCitemCarSchema.setActualValue(iprpTitemCarSchema .getActualValue() );
		prpCitemCarSchema.setInvoiceNo(iprpTitemCarSchema .getInvoiceNo() );
		prpCitemCarSchema.setCarLoanFlag(iprpTitemCarSchema .getCarLoanFlag() );
		prpCitemCarSchema.setInsurerCode(iprpTitemCarSchema .getInsurerCode() );
		prpCitemCarSchema.setLastInsurer(iprpTitemCarSchema .getLastInsurer() );
		prpCitemCarSchema.setCarCheckStatus(iprpTitemCarSchema .getCarCheckStatus() );
		prpCitemCarSchema.setCarChecker(iprpTitemCarSchema .getCarChecker() );
		prpCitemCarSchema.setCarCheckTime(iprpTitemCarSchema .getCarCheckTime() );
		prpCitemCarSchema.setSpecialTreat(iprpTitemCarSchema .getSpecialTreat() );
		prpCitemCarSchema.setRelievingAreaCode(iprpTitemCarSchema .getRelievingAreaCode() );
		prpCitemCarSchema.setAddonCount(iprpTitemCarSchema .getAddonCount() );
		prpCitemCarSchema.setCarDealerCode(iprpTitemCarSchema .getCarDealerCode() );
		prpCitemCarSchema.setCarDealerName(iprpTitemCarSchema .getCarDealerName() );
		prpCitemCarSchema.setRemark(iprpTitemCarSchema .getRemark() );
		prpCitemCarSchema.setFlag(iprpTitemCarSchema .getFlag() );
		prpCitemCarSchema.setSViolatedTimes(iprpTitemCarSchema .getSViolatedTimes() );
		prpCitemCarSchema.setLViolatedTimes(iprpTitemCarSchema .getLViolatedTimes() );
		prpCitemCarSchema.setLicenseKindCode(iprpTitemCarSchema .getLicenseKindCode() );
		prpCitemCarSchema.setSearchSequenceNo(iprpTitemCarSchema .getSearchSequenceNo() );
		prpCitemCarSchema.setVehicleStyleDesc(iprpTitemCarSchema .getVehicleStyleDesc() );
		prpCitemCarSchema.setExtendChar1(iprpTitemCarSchema .getExtendChar1() );
		prpCitemCarSchema.setExtendChar2(iprpTitemCarSchema .getExtendChar2() );
		prpCitemCarSchema.setExtendChar3(iprpTitemCarSchema .getExtendChar3() );
	
		return prpCitemCarSchema;
	
		}
	
	
	public void setPolicyNo(String iPolicyNo) throws Exception {
		int i=0;
		PrpCPitemCarSchema prpCitemCarSchema=null;
		// Changes the policy number of each stored record in place, so any caller holding those
		// same schema objects sees the new value. An empty list changes nothing.
		for(i=0; i<schemas.size(); i++)
        {
			 prpCitemCarSchema=new PrpCPitemCarSchema();
            prpCitemCarSchema = (PrpCPitemCarSchema)schemas.get(i);
            prpCitemCarSchema.setPolicyNo(iPolicyNo);
            // Writes back the same object that was fetched, so the list keeps its size and order.
            schemas.set(i, prpCitemCarSchema);
        }		
	}
	
	
	public PrpCPitemCarSchema PEvaluateC(PrpPitemCarSchema iprpPitemCarSchema) throws Exception {
        // Unlike Evaluate, the policy number is copied from the source record.
        PrpCPitemCarSchema prpCitemCarSchema =new PrpCPitemCarSchema();
        prpCitemCarSchema.setPolicyNo(iprpPitemCarSchema .getPolicyNo() );
        prpCitemCarSchema.setRiskCode(iprpPitemCarSchema .getRiskCode() );
		prpCitemCarSchema.setItemNo(iprpPitemCarSchema .getItemNo() );
		prpCitemCarSchema.setInsuredTypeCode(iprpPitemCarSchema .getInsuredTypeCode() );
		prpCitemCarSchema.setCarInsuredRelation(iprpPitemCarSchema .getCarInsuredRelation() );
		prpCitemCarSchema.setCarOwner(iprpPitemCarSchema .getCarOwner() );
		prpCitemCarSchema.setClauseType(iprpPitemCarSchema .getClauseType() );
		prpCitemCarSchema.setAgreeDriverFlag(iprpPitemCarSchema .getAgreeDriverFlag() );
		prpCitemCarSchema.setNewDeviceFlag(iprpPitemCarSchema .getNewDeviceFlag() );
		prpCitemCarSchema.setCarPolicyno(iprpPitemCarSchema .getCarPolicyno() );
		prpCitemCarSchema.setLicenseNo(iprpPitemCarSchema .getLicenseNo() );
		prpCitemCarSchema.setLicenseColorCode(iprpPitemCarSchema .getLicenseColorCode() );
		prpCitemCarSchema.setCarKindCode(iprpPitemCarSchema .getCarKindCode() );
		prpCitemCarSchema.setHKFlag(iprpPitemCarSchema .getHKFlag() );
		prpCitemCarSchema.setHKLicenseNo(iprpPitemCarSchema .getHKLicenseNo() );
		prpCitemCarSchema.setEngineNo(iprpPitemCarSchema .getEngineNo() );
		prpCitemCarSchema.setVINNo(iprpPitemCarSchema .getVINNo() );
		prpCitemCarSchema.setFrameNo(iprpPitemCarSchema .getFrameNo() );
		prpCitemCarSchema.setRunAreaCode(iprpPitemCarSchema .getRunAreaCode() );
		prpCitemCarSchema.setRunAreaName(iprpPitemCarSchema .getRunAreaName() );
		prpCitemCarSchema.setRunMiles(iprpPitemCarSchema .getRunMiles() );
		prpCitemCarSchema.setEnrollDate(iprpPitemCarSchema .getEnrollDate() );
		prpCitemCarSchema.setUseYears(iprpPitemCarSchema .getUseYears() );
		prpCitemCarSchema.setModelCode(iprpPitemCarSchema .getModelCode() );
		// After ModelCode this copy goes straight to BrandName. It does not set RegistModelCode,
		// SecondHandCarFlag, SecondHandCarPrice, RunAreaDesc or OriginCarPrice, which Evaluate
		// copies, so those stay at the defaults of a new PrpCPitemCarSchema.
		prpCitemCarSchema.setBrandName(iprpPitemCarSchema .getBrandName() );
		prpCitemCarSchema.setCountryNature(iprpPitemCarSchema .getCountryNature() );
		prpCitemCarSchema.setCountryCode(iprpPitemCarSchema .getCountryCode() );
		prpCitemCarSchema.setUseNatureCode(iprpPitemCarSchema .getUseNatureCode() );
		prpCitemCarSchema.setBusinessClassCode(iprpPitemCarSchema .getBusinessClassCode() );
		prpCitemCarSchema.setSeatCount(iprpPitemCarSchema .getSeatCount() );
		prpCitemCarSchema.setTonCount(iprpPitemCarSchema .getTonCount() );
		prpCitemCarSchema.setExhaustScale(iprpPitemCarSchema .getExhaustScale() );
		prpCitemCarSchema.setColorCode(iprpPitemCarSchema .getColorCode() );
		prpCitemCarSchema.setSafeDevice(iprpPitemCarSchema .getSafeDevice() );
		prpCitemCarSchema.setParkSite(iprpPitemCarSchema .getParkSite() );
		prpCitemCarSchema.setOwnerAddress(iprpPitemCarSchema .getOwnerAddress() );
		prpCitemCarSchema.setOtherNature(iprpPitemCarSchema .getOtherNature() );
		prpCitemCarSchema.setRateCode(iprpPitemCarSchema .getRateCode() );
		prpCitemCarSchema.setMakeDate(iprpPitemCarSchema .getMakeDate() );
		prpCitemCarSchema.setCarUsage(iprpPitemCarSchema .getCarUsage() );
		prpCitemCarSchema.setCurrency(iprpPitemCarSchema .getCurrency() );
		prpCitemCarSchema.setPurchasePrice(iprpPitemCarSchema .getPurchasePrice() );
		prpCitemCarSchema.setActualValue(iprpPitemCarSchema .getActualValue() );
		prpCitemCarSchema.setInvoiceNo(iprpPitemCarSchema .getInvoiceNo() );
		prpCitemCarSchema.setCarLoanFlag(iprpPitemCarSchema .getCarLoanFlag() );
		prpCitemCarSchema.setInsurerCode(iprpPitemCarSchema .getInsurerCode() );
		prpCitemCarSchema.setLastInsurer(iprpPitemCarSchema .getLastInsurer() );
		prpCitemCarSchema.setCarCheckStatus(iprpPitemCarSchema .getCarCheckStatus() );
		prpCitemCarSchema.setCarChecker(iprpPitemCarSchema .getCarChecker() );
		prpCitemCarSchema.setCarCheckTime(iprpPitemCarSchema .getCarCheckTime() );
		prpCitemCarSchema.setSpecialTreat(iprpPitemCarSchema .getSpecialTreat() );
		prpCitemCarSchema.setRelievingAreaCode(iprpPitemCarSchema .getRelievingAreaCode() );
		prpCitemCarSchema.setAddonCount(iprpPitemCarSchema .getAddonCount() );
		prpCitemCarSchema.setCarDealerCode(iprpPitemCarSchema .getCarDealerCode() );
		prpCitemCarSchema.setCarDealerName(iprpPitemCarSchema .getCarDealerName() );
		prpCitemCarSchema.setRemark(iprpPitemCarSchema .getRemark() );
		prpCitemCarSchema.setFlag(iprpPitemCarSchema .getFlag() );
		prpCitemCarSchema.setSViolatedTimes(iprpPitemCarSchema .getSViolatedTimes() );
		prpCitemCarSchema.setLViolatedTimes(iprpPitemCarSchema .getLViolatedTimes() );
		prpCitemCarSchema.setLicenseKindCode(iprpPitemCarSchema .getLicenseKindCode() );
		prpCitemCarSchema.setSearchSequenceNo(iprpPitemCarSchema .getSearchSequenceNo() );
		prpCitemCarSchema.setVehicleStyleDesc(iprpPitemCarSchema .getVehicleStyleDesc() );
		prpCitemCarSchema.setExtendChar1(iprpPitemCarSchema .getExtendChar1() );
		prpCitemCarSchema.setExtendChar2(iprpPitemCarSchema .getExtendChar2() );
		prpCitemCarSchema.setExtendChar3(iprpPitemCarSchema .getExtendChar3() );
	
		// As with Evaluate, the result is returned only and is not stored in schemas.
		return prpCitemCarSchema;
	
		}
	
	
	public void setArr(int icurr,PrpCPitemCarSchema iprpCitemCarSchema) throws Exception {
		try {
			// Replaces the element at icurr without changing the size; an index outside 0..size-1
			// throws ArrayIndexOutOfBoundsException, which the catch rethrows.
			schemas.set(icurr,iprpCitemCarSchema);
		}catch(Exception e) 
		{
			throw e;
		}
	}	
}
