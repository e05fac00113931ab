/*
 * Holds PrpDTaxCond rows in a Vector that is queried, edited by index and saved like the other row
 * holders. getTaxCond also searches PrpDTaxCond level by level for a company code. It calls query
 * repeatedly on the caller's DbPool, so the Vector ends up holding only the rows from the level
 * that matched, or from the LOCALDEF default.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDTaxCond;
import com.sylarix.utiall.dbsvr.DBPrpDrateCond;
import com.sylarix.utiall.schema.PrpDTaxCondSchema;
import com.sylarix.utiall.schema.PrpDrateCondSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDTaxCond {
private Vector schemas = new Vector();
public BLPrpDTaxCond() {

}
public void initArr() throws Exception
{
	schemas=new Vector();
}
public void setArr(PrpDTaxCondSchema iPrpDTaxCondSchema) throws Exception
{
	try {
		schemas.add(iPrpDTaxCondSchema);
	}catch (Exception ex){
		throw ex;
	}
}
public PrpDTaxCondSchema getArr(int i) throws Exception	 {
	PrpDTaxCondSchema prpDTaxCondSchema = null;
	try{
		prpDTaxCondSchema=(PrpDTaxCondSchema)schemas.get(i);
	}catch (Exception ex){
		throw ex;
	}
	return prpDTaxCondSchema;
}
public void remove(int i) throws Exception {
	try{
		schemas.remove(i);
	}catch (Exception ex){
		throw ex;
	}
}
public int getSize() throws Exception {
	return   schemas.size();
}

//如果查询后返回的记录数超过QUERY_LIMIT_COUNT配置的条数，抛出异常UserException(-98,-1003)
public void query(String iWherePart ) throws UserException,Exception {
	query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
}
//如果查询后返回的记录数大于指定限制，抛出异常UserException(-98,-1003)
//指定限制:iLimitCount
public void query(String iWherePart,int iLimitCount) throws UserException,Exception
{
	String strSqlStatement="";
	DBPrpDTaxCond dbPrpDTaxCond = new DBPrpDTaxCond();

	// An over-limit query throws before initArr, so the old rows remain. A limit of 0 or less
	// skips the count.
	if (iLimitCount>0&&dbPrpDTaxCond.getCount(iWherePart)>iLimitCount) {
			throw new UserException(-98,-1003,"BLPrpDTaxCond.query");
	}
	initArr();
	strSqlStatement=" SELECT * FROM PrpDTaxCond WHERE "+iWherePart;
	schemas=dbPrpDTaxCond.findByConditions(strSqlStatement);
}
public void query(DbPool dbpool, String iWherePart ) throws UserException,Exception {
	query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
}
//如果查询后返回的记录数大于指定限制，抛出异常UserException(-98,-1003)
//指定限制:iLimitCount
public void query(DbPool dbpool, String iWherePart ,int iLimitCount) throws UserException,Exception {
	String strSqlStatement="";
	DBPrpDTaxCond dbPrpDTaxCond = new DBPrpDTaxCond();

	if (iLimitCount>0&&dbPrpDTaxCond.getCount(iWherePart)>iLimitCount) {
		throw new UserException(-98,-1003,"BLPrpDTaxCond.query");
	}
	initArr();
	strSqlStatement=" SELECT * FROM PrpDTaxCond WHERE "+iWherePart;
	schemas=dbPrpDTaxCond.findByConditions(dbpool,strSqlStatement);
}
public void save(DbPool dbpool) throws Exception {
    DBPrpDTaxCond dbPrpDTaxCond = new DBPrpDTaxCond();
    int i=0;
    // Inserts in Vector order on the caller's connection, and the caller decides on commit or
    // rollback.
    for (i=0;i<schemas.size();i++)
    {
    	dbPrpDTaxCond.setSchema((PrpDTaxCondSchema)schemas.get(i));
    	dbPrpDTaxCond.insert(dbpool);
    }
}

public void save() throws Exception {
    DbPool dbpool=new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try{
    	dbpool.beginTransaction();
    	save(dbpool);
    	dbpool.commitTransaction();
    }catch (Exception e){
    	// Undoes the inserts already made once one fails, so the table receives the whole batch or
    	// none of it.
    	dbpool.rollbackTransaction();
    	throw e;
    }finally{
    	dbpool.close();
    }
}

private static String escapeSqlLiteral(String value) {
	return value == null ? null : value.replace("'", "''");
}

public static void main(String[] args) {
	
}
 /**
   * 根据机构代码按级别向上查找税率信息，得到最近的有效税率信息；
   * 各级均未找到时再查LOCALDEF的默认税率
  */
 public void getTaxCond(DbPool dbpool,String comCode, String factorType,String validDate,String riskCode) throws
     UserException,
     Exception {
   String strWherePart = "";
   int ilevel=8;
   StringBuffer sbCalComCode=null;
   PrpDrateCondSchema dbPrpTaxCondSchema=new PrpDrateCondSchema();
   DBPrpDrateCond dbPrpTaxCond=new DBPrpDrateCond();
   // ilevel runs 8, 6, 4, 2, 0 and i never ends the loop first. For comCode 12345678 the codes
   // tried are 12345678, 12345600, 12340000, 12000000 and 00000000.
   for(int i=ilevel ;i>0 && ilevel>=0;i--,ilevel=ilevel-2)
   {
       sbCalComCode=new StringBuffer("00000000");
       // Keeps the first ilevel characters and zero-fills the rest. comCode needs at least 8
       // characters, or substring throws StringIndexOutOfBoundsException.
       sbCalComCode=sbCalComCode.replace(0, ilevel,comCode.substring(0,ilevel));
       String strCalComCode=new String(sbCalComCode);
       // The ORDER BY travels inside the WHERE fragment, so query appends it to the SELECT and the
       // newest row with ValidDate up to validDate comes first. query also applies
       // QUERY_LIMIT_COUNT.
       strWherePart=" comcode = '" + escapeSqlLiteral(strCalComCode) + "' and riskcode='"+escapeSqlLiteral(riskCode)+"' AND FactorType='" + escapeSqlLiteral(factorType)
                  + "' AND validdate <= '" +
                  escapeSqlLiteral(validDate) +
                  "'and ValidStatus = '1' order by ValidDate DESC ";
       query(dbpool,strWherePart) ;
       // Each query replaces the Vector, so stopping at the first non-empty level keeps only that
       // level's rows.
       if(this.getSize()!=0)
       {
           break;
       }
   }
   if(this.getSize()==0)
   {
        // LOCALDEF is tried only when all five levels come back empty. If it is empty too, a
        // message is printed and the method returns normally with an empty Vector.
        strWherePart=" comcode = 'LOCALDEF' and riskcode='"+escapeSqlLiteral(riskCode)+"' AND FactorType='" + escapeSqlLiteral(factorType)
                  + "' AND validdate <= '" +
                  escapeSqlLiteral(validDate) +
                  "' and ValidStatus = '1' order by ValidDate DESC ";
        query(dbpool,strWherePart) ;
        if(this.getSize()<=0)
        {System.err.println("没有找到税率信息,请系统管理员维护");}
   }
} 
}
