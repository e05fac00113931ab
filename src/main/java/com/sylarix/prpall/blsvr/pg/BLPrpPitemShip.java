/*
 * Keeps an in-memory list of endorsement ship item rows and moves them between the PrpPitemShip
 * table and a policy's ship item list. Rows are loaded by where clause or endorsement number,
 * inserted in bulk, or deleted by endorsement number. Methods without a DbPool open and close
 * their own on DDCCDATASOURCE, while those given one leave the transaction to the caller. The
 * other methods read the first letter of each row's flag to apply the rows to a BLPrpCitemShip: in
 * reverse (backWard, backWardForResume), by copying flags onto matching policy rows (settle,
 * settleAll), or by trimming both lists before saving.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemShip;
import com.sylarix.prpall.dbsvr.pg.DBPrpPitemShip;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpPitemShipSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPitemShip {
	/**
	 * Shared by every method; query and getData replace it wholesale, so rows added earlier
	 * through setArr are lost.
	 */
	private Vector schemas = new Vector();
	public BLPrpPitemShip() {
	}

	public void initArr() throws Exception{
		schemas = new Vector();
	}

	public void setArr(PrpPitemShipSchema iPrpPitemShipSchema)throws Exception{
		try{
			schemas.add(iPrpPitemShipSchema);
		}catch(Exception e){
			throw e;
		}
    }

	public PrpPitemShipSchema getArr(int index) throws Exception{
		PrpPitemShipSchema prpPitemShipSchema = null;
		try{
			prpPitemShipSchema = (PrpPitemShipSchema) schemas.get(index);;
		}catch(Exception e){
			throw e;
		}
	   	return prpPitemShipSchema;
    }

	public void remove(int index) throws Exception{
		try{
			schemas.remove(index);
		}catch(Exception e){
			throw e;
		}
    }

	public int getSize() throws Exception{
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
        // The row cap comes from the QUERY_LIMIT_COUNT setting; a missing or non-numeric value
        // makes trim or parseInt throw before any database work.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    	String  strSqlStatement = "";
  	  	DBPrpPitemShip dbPrpPitemShip = new DBPrpPitemShip();

        // A limit of zero or less skips the count; a count above the limit raises UserException
        // before initArr, so the current list is left untouched.
        if(iLimitCount > 0){
            if(dbPrpPitemShip.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98,-1003,"BLPrpPitemShip.query");
            }
        }
        initArr();

        // The where part is appended verbatim after WHERE and must be a complete condition.
        strSqlStatement = " SELECT * FROM PrpPitemShip WHERE " + iWherePart;
        schemas = dbPrpPitemShip.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception {
    	String  strSqlStatement = "";
  	  	DBPrpPitemShip dbPrpPitemShip = new DBPrpPitemShip();

        if(iLimitCount > 0){
            // The count is taken through getCount without the supplied pool, while the rows below
            // are read through it.
            if(dbPrpPitemShip.getCount(iWherePart) > iLimitCount){
                throw new UserException(-98,-1003,"BLPrpPitemShip.query");
            }
        }
        initArr();

        strSqlStatement = " SELECT * FROM PrpPitemShip WHERE " + iWherePart;

    	schemas = dbPrpPitemShip.findByConditions(dbpool,strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
  	  	DBPrpPitemShip dbPrpPitemShip = new DBPrpPitemShip();
        int i = 0;
        // Inserts each row in list order through one reused DB object; no transaction is begun
        // here, so the caller decides whether earlier inserts survive a later failure.
        for (i = 0; i < schemas.size(); i++)
        {
        	dbPrpPitemShip.setSchema( (PrpPitemShipSchema) schemas.get(i));
        	dbPrpPitemShip.insert(dbpool);
        }
    }

    public void save() throws Exception{
        DbPool dbpool = new DbPool();
  	  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  	  	try{
  	  		// All inserts share one transaction: any exception rolls back the whole batch and is
  	  		// rethrown, and the pool is closed on every path.
  	  		dbpool.beginTransaction();
  	  		save(dbpool);
  	  		dbpool.commitTransaction();
  	  	}catch(Exception e){
  	  		dbpool.rollbackTransaction();
  	  		throw e;
  	  	}finally{
  	  		dbpool.close();
  	  	}
  	  }

    public void cancel(DbPool dbpool,String iEndorseNo) throws Exception {
    	String  strSqlStatement = "";
    	// escape quotes so the endorsement number cannot break out of the literal
    	String strEndorseNo = iEndorseNo == null ? null : iEndorseNo.replace("'", "''");

        // Removes every row of the endorsement; a null number becomes the text null inside the
        // literal.
        strSqlStatement = " DELETE FROM PrpPitemShip WHERE EndorseNo= '" + strEndorseNo + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iEndorseNo) throws Exception{
        DbPool dbpool = new DbPool();
  	  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  	  	try{
  	  		dbpool.beginTransaction();
  	  		cancel(dbpool,iEndorseNo);
  	  		dbpool.commitTransaction();
  	  	}catch(Exception e){
  	  		dbpool.rollbackTransaction();
  	  		throw e;
  	  	}finally{
  	  		dbpool.close();
  	  	}
  	}

	public void getData(String iEndorseNo) throws Exception{
		DbPool dbpool = new DbPool();
  	  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  	  	// Read only, so no transaction is opened; the pool is still closed if the load throws.
  	  	try{
  	  		getData(dbpool,iEndorseNo);
  	  	}finally{
  	  		dbpool.close();
  	  	}
    }

    public void getData(DbPool dbpool,String iEndorseNo) throws Exception{
		DBPrpPitemShip dbPrpPitemShip = new DBPrpPitemShip();
		// Replaces the whole list with the endorsement's rows and skips the QUERY_LIMIT_COUNT
		// check that query applies.
		schemas = dbPrpPitemShip.findByEndorseNo(dbpool,iEndorseNo);

    }

    public static void main(String[] args) {

	}
/**
 * 反向更新保单的物流专用部分信息
 * @param BLPrpCitemShip blPrpCitemShip
 * @return BLPrpCitemShip
 * @throws Exception
 */
	public BLPrpCitemShip backWard(BLPrpCitemShip blPrpCitemShip) throws Exception {

		PrpPitemShipSchema prpPitemShipSchema = new PrpPitemShipSchema();
		PrpCitemShipSchema prpCitemShipSchema = new PrpCitemShipSchema();
		int strcurr = 0;
		int iFindFlag = 0;

		// Each flag must be non-empty, since substring(0, 1) throws on an empty string; the first
		// letter picks at most one branch below, and the list passed in is changed in place and
		// returned, even when this list is empty.
		if (this.getSize() > 0) {
			for (int i = 0; i < this.getSize(); i++) {
				prpPitemShipSchema = this.getArr(i);
				if (prpPitemShipSchema.getFlag().substring(0, 1).equals("U")) {
					// U and B rows overwrite the policy row with the same ItemNo by the PEvaluateC
					// conversion; an ItemNo missing from the policy (search below zero) is
					// skipped.
					strcurr = blPrpCitemShip.search(prpPitemShipSchema.getItemNo());
					if (strcurr >= 0) {
						prpCitemShipSchema = blPrpCitemShip.PEvaluateC(prpPitemShipSchema);
						blPrpCitemShip.setArr(strcurr, prpCitemShipSchema);
					}
				}

				if (prpPitemShipSchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCitemShip.search(prpPitemShipSchema.getItemNo());
					if (strcurr >= 0) {
						blPrpCitemShip.remove(strcurr);
					}
				}

				if (prpPitemShipSchema.getFlag().substring(0, 1).equals("D")) {
					iFindFlag = 0;
					// Finds the first policy row with a larger numeric ItemNo so order stays
					// ascending; e.g. policy ItemNos 1, 3, 5 and row 4 give index 2, while row 7
					// finds none and goes at the end, index 3. Non-numeric ItemNos make parseInt
					// throw.
					for (int j = 0; j < blPrpCitemShip.getSize(); j++) {
						prpCitemShipSchema = blPrpCitemShip.getArr(j);
						if (Integer.parseInt(prpPitemShipSchema.getItemNo()) <
								Integer.parseInt(prpCitemShipSchema.getItemNo())) {
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if (iFindFlag == 0)
						strcurr = blPrpCitemShip.getSize();
					prpCitemShipSchema = blPrpCitemShip.PEvaluateC(prpPitemShipSchema);
					blPrpCitemShip.append(strcurr, prpCitemShipSchema);
				}

				if (prpPitemShipSchema.getFlag().substring(0, 1).equals("B")) {
					strcurr = blPrpCitemShip.search(prpPitemShipSchema.getItemNo());
					if (strcurr >= 0) {
						prpCitemShipSchema = blPrpCitemShip.PEvaluateC(prpPitemShipSchema);
						blPrpCitemShip.setArr(strcurr, prpCitemShipSchema);
					}
				}
			}
			return blPrpCitemShip;
		} else {
			return blPrpCitemShip;
		}
	}

	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
	      int lv_size = this.getSize();
	      PrpPitemShipSchema prpPitemShipSchema = null;

	      for (int i = 0; i < lv_size; i++) {
	          prpPitemShipSchema = this.getArr(i);
	          // The length check keeps substring(0, 1) from throwing on an empty flag.
	          if(prpPitemShipSchema.getFlag().length()!= 0
	        	&&(prpPitemShipSchema.getFlag().substring(0, 1).equals("U")||
	        	prpPitemShipSchema.getFlag().substring(0, 1).equals("I")||
	        	prpPitemShipSchema.getFlag().substring(0, 1).equals("D"))){
	        	  this.setArr(prpPitemShipSchema);
	          }
	      }

	      // Kept rows were appended behind the lv_size originals, so removing index 0 that many
	      // times leaves just them in order; e.g. flags U, blank, D become U, blank, D, U, D, then
	      // U, D.
	      for (int i = 0; i < lv_size; i++) {
	    	  this.remove(0);
	      }

	      //对被保物流险列表进行处理
	      lv_size = iPolicy.getBLPrpCitemShip().getSize();
	      PrpCitemShipSchema prpCitemShipSchema  = null;

	      for (int i = 0; i < lv_size; i++) {
	    	  prpCitemShipSchema = iPolicy.getBLPrpCitemShip().getArr(i);
	          // Same append-then-trim on the policy list, which keeps only what setArr re-adds as
	          // long as that call appends; D rows are never re-added.
	          if(!(prpCitemShipSchema.getFlag().length()>0
	            &&prpCitemShipSchema.getFlag().substring(0, 1).equals("D"))){
	        	  prpCitemShipSchema.setFlag("");
	        	  iPolicy.getBLPrpCitemShip().setArr(prpCitemShipSchema);
	          }
	      }

	      for (int i = 0; i < lv_size; i++) {
	    	  iPolicy.getBLPrpCitemShip().remove(0);
	      }

	}
    /**
     * Copies each endorsement row's flag onto the policy row with the same ItemNo, changing it in
     * place before setting it back; unmatched rows are ignored.
     */
    public void settle(BLPolicy iPolicy) throws Exception{
        int i = 0;
        int icurr = 0;
    	PrpCitemShipSchema prpCitemShipSchema = new PrpCitemShipSchema();

    	for(i=0;i<this.getSize();i++){
    		icurr = iPolicy.getBLPrpCitemShip().search(this.getArr(i).getItemNo());
    		if(icurr>=0){
    			prpCitemShipSchema = iPolicy.getBLPrpCitemShip().getArr(icurr);
    			prpCitemShipSchema.setFlag(this.getArr(i).getFlag());
    			iPolicy.getBLPrpCitemShip().setArr(icurr,prpCitemShipSchema);
    		}
    	}
   }

    public BLPrpCitemShip backWardForResume(BLPrpCitemShip blPrpCitemShip) throws Exception {

		PrpPitemShipSchema prpPitemShipSchema = new PrpPitemShipSchema();
		PrpCitemShipSchema prpCitemShipSchema = new PrpCitemShipSchema();
		String strFlag = "";
		int strcurr = 0;
		int iFindFlag = 0;

		if (this.getSize() > 0) {
			for (int i = 0; i < this.getSize(); i++) {
				prpPitemShipSchema = this.getArr(i);
				if (prpPitemShipSchema.getFlag().substring(0, 1).equals("U")) {
					strcurr = blPrpCitemShip.search(prpPitemShipSchema.getItemNo());
					if (strcurr >= 0) {
						prpCitemShipSchema = blPrpCitemShip.PEvaluateC(prpPitemShipSchema);
						strFlag = prpCitemShipSchema.getFlag();
						if(strFlag.length()>=1){
							strFlag = "U".concat(strFlag.substring(1,strFlag.length()));
						}else{
							strFlag = "U";
						}
						prpCitemShipSchema.setFlag(strFlag);
						blPrpCitemShip.setArr(strcurr, prpCitemShipSchema);
					}
				}

				if (prpPitemShipSchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCitemShip.search(prpPitemShipSchema.getItemNo());
					if (strcurr >= 0) {
						prpCitemShipSchema = blPrpCitemShip.PEvaluateC(prpPitemShipSchema);
						strFlag = prpCitemShipSchema.getFlag();
					  if(strFlag.length()>=1){
					     strFlag = "D".concat(strFlag.substring(1,strFlag.length()));
					  }else{
						  strFlag = "D";
					  }
					  prpCitemShipSchema.setFlag(strFlag);
					  blPrpCitemShip.setArr(strcurr, prpCitemShipSchema);
					}
				}

				if (prpPitemShipSchema.getFlag().substring(0, 1).equals("D")) {
					iFindFlag = 0;
					for (int j = 0; j < blPrpCitemShip.getSize(); j++) {
						prpCitemShipSchema = blPrpCitemShip.getArr(j);
						if (Integer.parseInt(prpPitemShipSchema.getItemNo()) <
							Integer.parseInt(prpCitemShipSchema.getItemNo())) {
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if(iFindFlag == 0)
						strcurr = blPrpCitemShip.getSize();
					prpCitemShipSchema = blPrpCitemShip.PEvaluateC(prpPitemShipSchema);
					strFlag = prpCitemShipSchema.getFlag();
					if(strFlag.length()>=1){
						strFlag = "I".concat(strFlag.substring(1,strFlag.length()));
					}else{
						strFlag = "I";
					}
					prpCitemShipSchema.setFlag(strFlag);
					// The inserted row is flagged I, placed by the same ascending ItemNo search as
					// in backWard.
					blPrpCitemShip.append(strcurr, prpCitemShipSchema);
				}

				if (prpPitemShipSchema.getFlag().substring(0, 1).equals("B")) {
					strcurr = blPrpCitemShip.search(prpPitemShipSchema.getItemNo());
					if (strcurr >= 0) {
						prpCitemShipSchema = blPrpCitemShip.PEvaluateC(prpPitemShipSchema);
						strFlag = prpCitemShipSchema.getFlag();
						if(strFlag.length()>=1){
							strFlag = "U".concat(strFlag.substring(1,strFlag.length()));
						}else{
							strFlag = "U";
						}
						prpCitemShipSchema.setFlag(strFlag);
						blPrpCitemShip.setArr(strcurr, prpCitemShipSchema);
					}
				}
			}
			return blPrpCitemShip;
		} else {
			return blPrpCitemShip ;
		}
	}

    /**
     * 批单船舶标的信息汇总到保单船舶标的信息中
     * @param iBLPolicy BLPolicy
     * @throws Exception
     */
    public void settleAll(BLPolicy iBLPolicy)throws Exception{

  	  PrpCitemShipSchema prpCitemShipSchema = new PrpCitemShipSchema();
  	  int index=0;
  	  int insertIndex=0;

  		for(int i=0;i<this.getSize();i++){
  			index=iBLPolicy.getBLPrpCitemShip().search(this.getArr(i).getItemNo());
  			// Unlike settle, an ItemNo missing from the policy is inserted as a converted row.
  			if(index<0){
  				// Starts past the end and drops to the first index with a larger ItemNo; e.g.
  				// policy ItemNos 1, 3, 5 and row 4 give 2, while row 7 keeps 4, reset below to the
  				// end, 3.
  				insertIndex=iBLPolicy.getBLPrpCitemShip().getSize()+1;
  				for(int j=0;j<iBLPolicy.getBLPrpCitemShip().getSize();j++){
  					if(Integer.parseInt(this.getArr(i).getItemNo()) < Integer.parseInt(iBLPolicy.getBLPrpCitemShip().getArr(j).getItemNo())){
  						if(insertIndex>j){
  							insertIndex=j;
  						}
  					}
  				}
  				if(insertIndex==iBLPolicy.getBLPrpCitemShip().getSize()+1)
  					insertIndex=iBLPolicy.getBLPrpCitemShip().getSize();
  				prpCitemShipSchema = iBLPolicy.getBLPrpCitemShip().PEvaluateC(this.getArr(i));
  				iBLPolicy.getBLPrpCitemShip().append(insertIndex,prpCitemShipSchema);
  			}else{
  				prpCitemShipSchema = iBLPolicy.getBLPrpCitemShip().getArr(index);
  				prpCitemShipSchema.setFlag(this.getArr(i).getFlag());
  				iBLPolicy.getBLPrpCitemShip().setArr(index,prpCitemShipSchema);
  			}
  		}
  }
}
