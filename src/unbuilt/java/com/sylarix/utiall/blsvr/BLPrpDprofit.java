/*
 * Looks up PrpDprofit rate records, searching first at the issuing organisation's own code and
 * then up its hierarchy. query builds a SELECT on PrpDprofit from a condition and replaces the
 * in-memory list. getProfitRate and getRate call it once per level and return the first row of the
 * first level that has matches. Because rows are ordered by validdate descending, that row is the
 * most recently effective one. getLowerUpperRate runs a single query by risk code instead.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDprofit;
import com.sylarix.utiall.schema.ProfitCondSchema;
import com.sylarix.utiall.schema.PrpDprofitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDprofit {
    private Vector schemas = new Vector();
        
    public BLPrpDprofit(){
    }
    
    public void initArr() throws Exception{
        try {
            this.schemas = new Vector();
        } catch (Exception e) {
            throw e;
        }
    }
    
    public void setArr(PrpDprofitSchema iPrpDprofitSchema) throws Exception{
        try {
            schemas.add(iPrpDprofitSchema);
        } catch (Exception e) {
            throw e;
        }
    }
    
    public PrpDprofitSchema getArr(int index) throws Exception{
        PrpDprofitSchema prpDprofitSchema = null;
        try {
            prpDprofitSchema = (PrpDprofitSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpDprofitSchema;
    }
    
    public void remove(int index) throws Exception{
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }
    
    public int getSize() throws Exception{
        return this.schemas.size();
    }
    
    /**
     * Opens a pool from DDCCDATASOURCE with a transaction around the load and rolls back on any
     * exception.
     */
    public void query(String iWherePart) throws UserException,Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        
        try {
            dbpool.beginTransaction();
            query(dbpool,iWherePart);
            dbpool.commitTransaction();
            
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception {
        query(iWherePart,Integer.parseInt((SysConfig.getProperty("QUERY_LIMIT_COUNT")).trim()));
    }
    public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";  //sql语句
        DBPrpDprofit dbPrpDprofit = new DBPrpDprofit();
        // The list is reset and then replaced by the fetched rows; this path makes no row-count
        // check.
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpDprofit WHERE ";
        strSqlStatement += iWherePart;
        schemas = dbPrpDprofit.findByConditions(strSqlStatement);
        
    }
    /**
	 * 佣金查询,逐级向上查询
	 * @param profitCondSchema 查询条件
	 * @return PrpDprofitSchema
	 * */
	public PrpDprofitSchema getProfitRate(ProfitCondSchema  profitCondSchema) throws UserException, Exception{
	   
		
			PrpDprofitSchema  prpDprofitSchema = new PrpDprofitSchema ();
			// Levels 8, 6, 4 and 2 keep that many leading characters of the organisation code and
			// zero-fill the rest. For example, 31010203 is tried as 31010203, then 31010200,
			// 31010000 and finally 31000000.
			int ilevel=8;
			StringBuffer sbCalComCode=null;
			// strMakeCom needs at least 8 characters; otherwise substring throws
			// StringIndexOutOfBoundsException on the first level.
			String strMakeCom = profitCondSchema.getMakeCom();
			String strWherePart ="";
			
			for(ilevel=8;ilevel>0;ilevel=ilevel-2)
			{
				sbCalComCode=new StringBuffer("00000000");
				sbCalComCode.replace(0,ilevel,strMakeCom.substring(0,ilevel));
			
				//首先查出该业务机构级别的biz code的阶段值，如果没有查出本级的，则到上一级查	
				String strCalComCode = new String(sbCalComCode);
				// The field value is concatenated without quotes, so it must be a numeric literal
				// for the range comparison.
				strWherePart ="comcode='"+escapeQuote(strCalComCode)+"' AND profitcode = '" +escapeQuote(profitCondSchema.getProfitCode()) +
							  "' AND fieldvaluelower <=" +profitCondSchema.getFieldValue() + 
							  " AND fieldvalueupper >=" + profitCondSchema.getFieldValue() +
							  " AND profitflag = '" + escapeQuote(profitCondSchema.getProfitFlag()) + "' AND validstatus ='1'" +
							  " order by validdate DESC";
				
				// Each level goes through query(String), which opens its own pool, so a lookup can
				// take up to four round trips.
				query(strWherePart);
				if(getSize() > 0 ){	//如果查到了比率，则退出				
					prpDprofitSchema = getArr(0);
					break;			
				}
			}//ilevel <=0
		
			// When no level matches, the result is the empty schema created above, not null.
			return prpDprofitSchema;
	}


	/**
	 * 佣金查询,逐级向上查询
	 * @param strMakeCom 出单机构
	 * @param strValidDate 生效日期
	 * @param strProfitCode 优惠代码
	 * @param strlFieldValue 条件值
	 * @param strProfitFlag 优惠标志
	 * @return PrpDprofitSchema,未查到时为null
	 * */
	public PrpDprofitSchema getRate(String strMakeCom,String strOption,String strValidDate,String strProfitCode,
									String strlFieldValue,String strProfitFlag) throws UserException, Exception{
			PrpDprofitSchema  prpDprofitSchema = new PrpDprofitSchema ();
			int ilevel=8;
			StringBuffer sbCalComCode=null;
			String strWherePart ="";
			for(ilevel=8;ilevel>0;ilevel=ilevel-2)
			{
				sbCalComCode=new StringBuffer("00000000");
				sbCalComCode.replace(0,ilevel,strMakeCom.substring(0,ilevel));
			
				//首先查出该业务机构级别的biz code的阶段值，如果没有查出本级的，则到上一级查	
				String strCalComCode = new String(sbCalComCode);
				// Here the field value and validdate are quoted, so the bounds compare as text,
				// and only records effective on or before strValidDate qualify.
				strWherePart ="comcode='"+escapeQuote(strCalComCode)+"' AND profitcode = '" +escapeQuote(strProfitCode) +
							  "' AND fieldvaluelower <='" +escapeQuote(strlFieldValue) + 
							  "' AND fieldvalueupper >='" + escapeQuote(strlFieldValue) +
							  "' AND profitflag = '" + escapeQuote(strProfitFlag) + "' AND validdate <= '"+escapeQuote(strValidDate)+"' AND validstatus ='1'" +
							  " order by validdate DESC";
				
				query(strWherePart);
				if(getSize() > 0 ){	//如果查到了比率，则退出				
					prpDprofitSchema = getArr(0);
					break;			
				}else{
					// The result is reset to null on each miss, so the method returns null only
					// when all four levels miss.
					prpDprofitSchema = null;
				}
			}//ilevel <=0
		
			return prpDprofitSchema;
	}

	
	/**
	 * 下浮调整费用查询
	 * @param strRiskCode 险种
	 * @param strValidDate 生效日期
	 * @param strProfitFlag 优惠标志
	 * @param strConditionCode 优惠代码
	 * @return PrpDprofitSchema,未查到时为null
	 * */
	public PrpDprofitSchema getLowerUpperRate(String strRiskCode,String strKindCode,String strValidDate,String strProfitFlag,String strConditionCode) throws UserException, Exception{
	   
		PrpDprofitSchema  prpDprofitSchema = new PrpDprofitSchema ();
		String strWherePart ="";
		
		// A single query on the risk code. Descending validdate puts the latest record already in
		// effect first.
		strWherePart ="riskcode='"+escapeQuote(strRiskCode)+"' AND validdate <= '"+escapeQuote(strValidDate)+"' AND profitflag ='"+escapeQuote(strProfitFlag)+"' AND profitcode ='"+escapeQuote(strConditionCode)+"' " +
					  "AND validstatus ='1'"+
					  " order by validdate DESC"; 
			
		// The assembled condition is printed to standard output on every call.
		System.out.println("<<<<<<<<<<<<<<   strWherePart == "+strWherePart);
		
		query(strWherePart);
		if(getSize() > 0 )
		{	//如果查到了费用，则取第一条				
			prpDprofitSchema = getArr(0);
			           
		} else	{
            prpDprofitSchema = null;
        }
		
		return prpDprofitSchema;
	}

	/**
	 * Doubles single quotes so each value stays inside its SQL literal; null becomes the text
	 * "null".
	 */
	private static String escapeQuote(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

    

    public static void main(String[] args) {
    }

}
