/*
 * Keeps a list of PrpDdeductcond schemas loaded by a where clause, and computes a deductible rate
 * in getRate. getRate turns the risk code, clause, kind, duty and a ten-character condition string
 * into condition codes, looks each up through DBPrpDdeductcond by risk, clause, kind and code,
 * then replaces or adds the looked-up rates into one percentage capped at 100.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDdeductcond;
import com.sylarix.utiall.schema.PrpDdeductcondSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.util.Vector;

public class BLPrpDdeductCond {
	private Vector schemas=new Vector();

	public void initArr() throws Exception{
		this.schemas=new Vector();
	}
	public void setArr(PrpDdeductcondSchema iPrpDdeductcondSchema) throws Exception{
		try {
			this.schemas.add(iPrpDdeductcondSchema);
		}
	  catch(Exception e) {
	  		throw e;
	  	}
	}
	public PrpDdeductcondSchema getArr(int index) throws Exception{
		PrpDdeductcondSchema prpDdeductcondSchema=null;
		try {
			prpDdeductcondSchema=(PrpDdeductcondSchema)this.schemas.get(index);
		}
	  catch(Exception e) {
	  		throw e;
	  	}
	  return prpDdeductcondSchema;
	}
	public void remove(int index)throws Exception{
		try {
			this.schemas.remove(index);
		}
	  catch(Exception e) {
	  		throw e;
	  	}
	}
	public int getSize()throws Exception{
		return this.schemas.size();
	}
	public void query(String iWherePart) throws UserException,Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart, int iLimitCount)	throws UserException, Exception {
		String strSqlStatement ="";
	 	DBPrpDdeductcond dbPrpDdeductcond = new DBPrpDdeductcond();
	 	// 符合条件的记录数太多
	 	if (iLimitCount > 0 && dbPrpDdeductcond.getCount(iWherePart) > iLimitCount)
	 		throw new UserException(-98, -1003, "BLPrpDdeductcond.query");
	 	this.initArr();
	 	strSqlStatement=" SELECT * FROM PrpDdeductcond WHERE "+iWherePart;
	 	this.schemas = dbPrpDdeductcond.findByConditions(strSqlStatement);
	}
	/**
	 * 通过要素获取合适的免赔率
	 * @param iClauseType  险别
	 * @param iKindCode    车辆种类
	 * @param iIndemnityDuty 事故责任
	 * @param iDeductCond    约定免赔条件
	 * @param iEscapeFlag
	 * @param iRiskCode      险种代码
	 * @return               免赔率                
	 * @throws com.sylarix.utility.error.UserException
	 * @throws java.lang.Exception
	 */
	public double getRate(String iClauseType, String iKindCode,
			String iIndemnityDuty, String iDeductCond, String iEscapeFlag
			,String iRiskCode) throws UserException,Exception {
		PrpDdeductcondSchema prpDdeductcondSchema=new PrpDdeductcondSchema();
		DBPrpDdeductcond dbPrpDdeductcond =null;
		String strDeductCondCode = "";    //最终免赔类型代码
		double dblDeductRate = 0;   // 免赔率
		double dblDeductRate1 = 0;   // 免赔率
		double dblDeductible = 0;   // 免赔额
		int intLength=0;
		int intLoop=0;
		int i=0;
		String[] arrDeductCondCode=new String[11];   //存放约定免赔类型
		//处理DAS
		if(iRiskCode.equals("DAS")){    //DAS
			if(iKindCode.equals("A") || iKindCode.equals("B")){
				if( iIndemnityDuty.equals("0"))
					dblDeductRate = 10;
				if(iIndemnityDuty.equals("1"))
					dblDeductRate = 8;
				if( iIndemnityDuty.equals("2"))
					dblDeductRate = 5;
				if(iIndemnityDuty.equals("3") )
					dblDeductRate = 3;
			}
			if(iKindCode.equals("F") )
	           dblDeductRate = 10;
			if(iKindCode.equals("Z"))
	           dblDeductRate = 30;
           return dblDeductRate;
		}
	  //DAE险种的A、B类按指定险别处理
		if(iRiskCode.equals("DAE")){
			if(iKindCode.equals("A"))
				iClauseType = "F21";
				if(iKindCode.equals("B"))
				  iClauseType = "F22";
		}
		//处理约定免赔类型
		if((iRiskCode.equals("0599")) || (iRiskCode.equals("DAB")) || ((iRiskCode.equals("DAE")))){   //涉及约定免赔的险种
			// Only these risk codes normalise the condition string: null becomes ten zeros and a
			// shorter value is right-padded, so "12" becomes "1200000000"; other risk codes must
			// pass at least ten characters, since positions up to 10 are read below.
			if( iDeductCond == null)
				iDeductCond = "0000000000";   //不存在约定免赔
	        if(iDeductCond.length()<10)
	        	for(i=iDeductCond.length();i<10;i++)
	        		iDeductCond = iDeductCond + "0";
		}
	 //填写 约定免赔的种类
		arrDeductCondCode[1] = "110";
		arrDeductCondCode[3] = "130";
		arrDeductCondCode[4] = "140";
		arrDeductCondCode[5] = "150";
		arrDeductCondCode[6] = "160";
		arrDeductCondCode[7] = "170";
		arrDeductCondCode[8] = "180";
		arrDeductCondCode[10] = "190";
		// When the escape flag's second character is Y, position 9 of the condition string is
		// forced to 1, so "0000000000" becomes "0000000010" and the G loop below looks up code
		// 999.
		if(iEscapeFlag.substring(1,2).equals("Y")){
			arrDeductCondCode[9] = "999";
			intLength = iDeductCond.length();
			iDeductCond = iDeductCond.substring(0,8)   //置免赔100%标志
			             + "1" + iDeductCond.substring(9,intLength);
		}
		else
			arrDeductCondCode[9] = "";
		if(iClauseType.equals("F31") || iClauseType.equals("F32")|| iClauseType.equals("F33"))
			arrDeductCondCode[2] = "121";
		else
			arrDeductCondCode[2] = "120";
		
		// The base code 100 to 103 follows duty 0 to 3 for these kinds (D2 only under F11); any
		// other kind uses 000, and an unknown duty leaves the code empty.
		if(iKindCode.equals("A") || iKindCode.equals("B") || iKindCode.equals("D1") || (iKindCode.equals("D2")&&iClauseType.equals("F11")) || iKindCode.equals("X"))
	   {
		   if(iIndemnityDuty.equals("0"))
		     strDeductCondCode = "100";
		   else if(iIndemnityDuty.equals("1"))
		     strDeductCondCode = "101";
		   else if(iIndemnityDuty.equals("2"))
		     strDeductCondCode = "102";
		   else if(iIndemnityDuty.equals("3"))
		     strDeductCondCode = "103";
	   }
	   else
		   strDeductCondCode = "000";
	   
	   // This B remapping runs after entry 2 was chosen, so that entry still reflects the caller's
	   // clause.
	   if((iKindCode.equals("B"))&& (iClauseType.equals("F11")==false) && (iClauseType.equals("F34")==false) && (iClauseType.equals("F35")==false))
	        iClauseType = "F22"; //B组险别除F11、F34、F35外按F22计算
	     //取基本免赔率
	     dbPrpDdeductcond=new DBPrpDdeductcond();
	     	dbPrpDdeductcond.getInfo(iRiskCode,iClauseType,iKindCode,strDeductCondCode);
    	 dblDeductRate = Double.parseDouble(ChgData.chgStrZero(dbPrpDdeductcond.getDeductRate()));
	     //处理 A 、B 类约定免赔率
	     if(iKindCode.equals("A") || iKindCode.equals("B") || iKindCode.equals("X"))
	   {
	      // Positions 1 and 2 replace the base rate rather than adding to it, and only for kinds A
	      // and X; when both are set, position 2 wins.
	      for(intLoop=1;intLoop<=2;intLoop++)   //赔偿限额与赔付次数
	      {
	         if(iDeductCond.substring(intLoop-1,intLoop).equals("0")==false)
	         {
	            if(iKindCode.equals("A") || iKindCode.equals("X"))   //仅A、X类可适用
	            {
	               dbPrpDdeductcond=new DBPrpDdeductcond();
	             	dbPrpDdeductcond.getInfo(iRiskCode,iClauseType,iKindCode,arrDeductCondCode[intLoop]);
	            	dblDeductRate = Double.parseDouble(ChgData.chgStrZero(dbPrpDdeductcond.getDeductRate()));
	            }
	         }
	      }
	      System.out.println(iDeductCond);
	      // Position 10 likewise replaces the rate with the code 190 lookup.
	      if(iDeductCond.charAt(9) != '0' && (iKindCode.equals("A") || iKindCode.equals("X")))    //第10位约定免赔条件
	      {
	    	  dbPrpDdeductcond=new DBPrpDdeductcond();
	      	dbPrpDdeductcond.getInfo(iRiskCode,iClauseType,iKindCode,arrDeductCondCode[10]);
	      	dblDeductRate = Double.parseDouble(ChgData.chgStrZero(dbPrpDdeductcond.getDeductRate()));
	      }
	      // Positions 3 to 6 add to the rate for A, B and X; for example, base 10 plus a position
	      // 3 lookup of 5 gives 15.
	      for(intLoop=3;intLoop<=6;intLoop++)
	      {
	         if(iDeductCond.substring(intLoop-1,intLoop).equals("0")==false)
	         {
	        	 dbPrpDdeductcond=new DBPrpDdeductcond();
	            	dbPrpDdeductcond.getInfo(iRiskCode,iClauseType,iKindCode,arrDeductCondCode[intLoop]);
	            dblDeductRate1 = Double.parseDouble(ChgData.chgStrZero(dbPrpDdeductcond.getDeductRate()));
	            if(intLoop==6)   //第三者随车财产损失
	            {
	               // Position 6 scales its looked-up rate by its own digit: rate 5 with digit 3
	               // adds 15, capped at 30 under clause F33.
	               dblDeductRate1 = dblDeductRate1 * Double.parseDouble(ChgData.chgStrZero(iDeductCond.substring(intLoop-1,intLoop)));
	               if(iClauseType.equals("F33") && dblDeductRate1 > 30)   //第三者附加险最高免赔率为30%
	                  dblDeductRate1 = 30;
	            }
	            dblDeductRate = dblDeductRate + dblDeductRate1;
	         }
	      }
	   }
	   //处理 G 类免赔条件
	   if(iKindCode.equals("G"))
	   {
	     // For kind G, positions 7 to 9 add their lookups, with position 7 multiplied by its
	     // digit.
	     for(intLoop=7;intLoop<=9;intLoop++)
	     {
	        if(iDeductCond.substring(intLoop-1,intLoop).equals("0")==false)
	        {
	        	 dbPrpDdeductcond=new DBPrpDdeductcond();
	             	dbPrpDdeductcond.getInfo(iRiskCode,iClauseType,iKindCode,arrDeductCondCode[intLoop]);
	        	 dblDeductRate1=Double.parseDouble(ChgData.chgStrZero(dbPrpDdeductcond.getDeductRate()));
	        	 if(intLoop==7)   //乘以约定免赔条件第7位的数值
	               dblDeductRate1 = dblDeductRate1 * Double.parseDouble(ChgData.chgStrZero(iDeductCond.substring(intLoop-1,intLoop)));
	           dblDeductRate = dblDeductRate + dblDeductRate1;
	        }
	      }
	   }
	 //免赔率最高为100
	   if(dblDeductRate > 100)
		   dblDeductRate = 100;
	   
     // Clause F32, kind A with escape flag second character F yields 0, overriding the capped
     // rate.
     if(iClauseType.equals("F32") && iKindCode.equals("A") && iEscapeFlag.substring(1,2).equals("F"))
     {
        dblDeductRate = 0;       
     }
     
     // Under clause F34 the deductible amount is returned, which this method leaves at 0.
     if(iClauseType.equals("F34"))
       return dblDeductible;
     else
       return dblDeductRate;
	}
	
	static public void main(String args[]){
	}
}
