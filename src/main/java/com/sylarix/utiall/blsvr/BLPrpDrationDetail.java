/*
 * Holds PrpDrationDetail rows, loads them through DBPrpDrationDetail with an optional row-count
 * cap, inserts them back, and converts them into a BLPrpTitemKind list. A typical path is
 * queryRationByRiskCode, which fills the list for one risk code, then resultantBLPrpItemKind. That
 * method copies each detail's risk, kind, item, rate, premium, amount and currency into new
 * item-kind schemas. Each query replaces the held list.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utiall.dbsvr.DBPrpDrationDetail;
import com.sylarix.utiall.schema.PrpDrationDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDrationDetail{
	
	/**
	 * Current detail rows. resultantBLPrpItemKind and save both walk this list in index order.
	 */
	private Vector schemas;

	public BLPrpDrationDetail() {
		schemas = new Vector();
	}
	
	// 功能：初始化数组
	public void initArr() throws Exception{
		schemas  = new Vector();
	}
	
	// 功能： 追加一个数组元素		
	public void setArr(PrpDrationDetailSchema iPrpDrationDetailSchema) throws Exception {
		try {
			schemas.add(iPrpDrationDetailSchema);
		}
		catch(Exception ex) {
			throw ex;
		}
	}
	
	// 功能： 获取一个数组元素		
	public PrpDrationDetailSchema getArr(int index) throws Exception {
		PrpDrationDetailSchema arrPrpDration = null;
		try {
			arrPrpDration = (PrpDrationDetailSchema)schemas.get(index);
			return arrPrpDration;
		}
		catch(Exception ex) {
			throw ex;
		}
	}
	
	// 功能：移除指定的元素		
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		}
		catch(Exception ex) {
			throw ex;
		}
	}
	
	// 功能：获取当前数组长度		
	public int getSize() throws Exception {
		return schemas.size();
	}
	
	public void query(String iWherePart)  throws UserException,Exception{
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	/**
	 * 功能： 查询记录
	 * @param iWherePart
	 * @throws Exception
	 */
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpDrationDetail db = new DBPrpDrationDetail();

		// A positive limit is checked before initArr. An over-limit query throws -98/-1003 and
		// keeps the previous rows, and a limit of 0 loads everything.
		if(iLimitCount>0 && db.getCount(iWherePart)>iLimitCount){
			throw new UserException(-98,-1003,"BLPrpDrationDetail.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpDrationDetail WHERE " +iWherePart;
		this.schemas = db.findByConditions(strSqlStatement);
	}
	public void query(DbPool dbpool,String iWherePart)  throws UserException,Exception{
		query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	/**
	 * 功能： 查询记录
	 * @param iWherePart
	 * @throws Exception
	 */
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPrpDrationDetail db = new DBPrpDrationDetail();

		// The count call receives only iWherePart. The passed pool is used for the fetch alone.
		if(iLimitCount>0 && db.getCount(iWherePart)>iLimitCount){
			throw new UserException(-98,-1003,"BLPrpDrationDetail.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpDrationDetail WHERE " +iWherePart;
		this.schemas = db.findByConditions(dbpool,strSqlStatement);
	}
	
	/**
	 * 功能：查询指定险种的所有税费费率信息
	 * @param iRiskCode
	 * @throws UserException
	 * @throws Exception
	 */
	public void queryRationByRiskCode(String iRiskCode) throws Exception {	
		// 转义单引号
		String strWhere= "Riskcode = '" + (iRiskCode == null ? null : iRiskCode.replace("'", "''")) + "'";
		// Single quotes in the risk code are doubled before it goes into the literal, and a null
		// code becomes the text null. The configured QUERY_LIMIT_COUNT applies.
		this.query(strWhere);
}
	public void save(DbPool dbpool) throws Exception {
		DBPrpDrationDetail db = new DBPrpDrationDetail();
		int i = 0;

		// Inserts each row in list order through one reused DBPrpDrationDetail. The caller owns
		// the transaction on dbpool.
		for(i=0;i<schemas.size();i++){
			db.setSchema((PrpDrationDetailSchema)this.schemas.get(i));
			db.insert(dbpool);
		}
	}	
	
	public void save() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{

			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		}catch(Exception ex){
			
			// A failure anywhere in the transaction rolls back all inserts, rethrows, and the pool
			// is closed in finally.
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally{
			dbpool.close();
		}
	}	
	public BLPrpTitemKind resultantBLPrpItemKind() throws Exception {
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
        PrpTitemKindSchema prpTitemKindSchema=null;
		PrpDrationDetailSchema prpDrationDetailSchema=null;
        // Rows are numbered from 1 in list order as ItemKindNo strings, so three details give "1",
        // "2" and "3". An empty list returns an empty BLPrpTitemKind.
        for(int i =0;i<this.getSize();i++){
            prpTitemKindSchema = new PrpTitemKindSchema();
            prpDrationDetailSchema = this.getArr(i);
            prpTitemKindSchema.setItemKindNo(i+1+"");
            prpTitemKindSchema.setRiskCode(prpDrationDetailSchema.getRiskCode());
            prpTitemKindSchema.setItemKindNo((i+1)+"");
            prpTitemKindSchema.setKindCode(prpDrationDetailSchema.getKindCode());
            prpTitemKindSchema.setItemCode(prpDrationDetailSchema.getItemCode());
            // Rate, premium, amount and currency pass through exactly as the detail getters return
            // them, with no conversion.
            prpTitemKindSchema.setRate(prpDrationDetailSchema.getRate());
            prpTitemKindSchema.setPremium(prpDrationDetailSchema.getPremium());
            prpTitemKindSchema.setAmount(prpDrationDetailSchema.getAmount());
            prpTitemKindSchema.setCurrency(prpDrationDetailSchema.getCurrency());
            blPrpTitemKind.setArr(prpTitemKindSchema);
        }

        // The returned object is new on each call, and the held detail list is not changed.
        return blPrpTitemKind;
    }
	public static void main(String[] args){
		}
}
