package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCfeild;
import com.sylarix.prpall.blsvr.cb.BLPrpCmedCompenStandard;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHfeild;
import com.sylarix.prpall.blsvr.pg.BLPrpGJfeild;
import com.sylarix.prpall.blsvr.pg.BLPrpPfeild;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmedCompenStandard;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpGJBHfeildSchema;
import com.sylarix.prpall.schema.PrpGJfeildSchema;
import com.sylarix.prpall.schema.PrpPfeildSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPmedCompenStandardSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade  extends Action{

	/* SQL 字符串常量中的单引号转义 */
	private static String quoteLiteral(String value)
	{
		// Doubles each single quote so the value can sit inside a quoted SQL literal, so a'b
		// becomes a''b. A null input returns null.
		return value == null ? null : value.replace("'", "''");
	}

	/* 回滚 */
	public BLPrpCfeild backWard(String iEndorseNo,BLPrpCfeild blPrpCfeild) throws Exception
	{
		//批单的属性
		PrpPfeildSchema prpPfeildSchema=new PrpPfeildSchema();
		PrpCfeildSchema prpCfeildSchema=new PrpCfeildSchema();
		BLPrpPfeild blPrpPfeild =new BLPrpPfeild();
		blPrpPfeild.getData(iEndorseNo);
		
		int intCurr=0,intFindFlag=0;
		int index=0;
		int i=0, j=0;
		
		if(blPrpPfeild.getSize()>0){
			for(i=0;i<blPrpPfeild.getSize();i++){
				prpPfeildSchema=blPrpPfeild.getArr(i);
				
				//修改
				if(prpPfeildSchema.getOperationFlag().length()>0 && prpPfeildSchema.getOperationFlag().substring(0,1).equals("U")){
					// For U and B rows, the endorsement's stored values overwrite the matching
					// field. Fields not already in the list are left alone.
					intCurr=blPrpCfeild.search(prpPfeildSchema.getFeildNo());
					if(intCurr>=0){
						prpCfeildSchema=blPrpCfeild.PEvaluateC(prpPfeildSchema);
						
						blPrpCfeild.setArr(prpCfeildSchema);
					}
				}
				
				//增加 
				if(prpPfeildSchema.getOperationFlag().length()>0 && prpPfeildSchema.getOperationFlag().substring(0,1).equals("I")){
					// Undoing an insert removes the field, if it is present.
					intCurr=blPrpCfeild.search(prpPfeildSchema.getFeildNo());
					if(intCurr>=0){
						blPrpCfeild.remove(intCurr);
					}
				}
				
				//删除
				if(prpPfeildSchema.getOperationFlag().length()>0 && prpPfeildSchema.getOperationFlag().substring(0,1).equals("D")){
					// Undoing a delete puts the field back, but only if no field with that FeildNo
					// exists, so repeated rollbacks do not duplicate it.
					prpCfeildSchema=blPrpCfeild.PEvaluateC(prpPfeildSchema);
					if(blPrpCfeild.search(prpPfeildSchema.getFeildNo())==-1){
						blPrpCfeild.append(prpCfeildSchema);
					}
				}
				//修改前
				if(prpPfeildSchema.getOperationFlag().length()>0 && prpPfeildSchema.getOperationFlag().substring(0,1).equals("B")){
					intCurr=blPrpCfeild.search(prpPfeildSchema.getFeildNo());
					if(intCurr>=0){
						prpCfeildSchema=blPrpCfeild.PEvaluateC(prpPfeildSchema);
						
						blPrpCfeild.setArr(prpCfeildSchema);
					}
				}
			}
			return blPrpCfeild;
		}
		return blPrpCfeild;
	}
	//保存GJ字段信息
	public void savePrpgjfeild(String policyno,DbPool dbPool) throws UserException,Exception
	{
		BLPrpCfeild blPrpCfeild = new BLPrpCfeild();
		BLPrpCfeild blPrpCfeild1= new BLPrpCfeild();
		BLPrpPfeild blPrpPfeild = new BLPrpPfeild();
		BLPrpGJfeild blPrpGJfeild = null;
		BLPrpGJBHfeild blPrpGJBHfeild = null;

		
		PrpGJfeildSchema prpGJfeildSchema = null;
		PrpGJBHfeildSchema prpGJBHfeildSchema = null;
		PrpPheadSchema prpPheadSchema=new PrpPheadSchema();		
		ArrayList  endorsenoList = new ArrayList();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		
		String strEndorseNo = "";
		
		PrpCfeildSchema prpCfeildSchema=new PrpCfeildSchema();
		PrpPfeildSchema prpPfeildSchema=new PrpPfeildSchema();
		PrpPfeildSchema prpPfeildSchema1=new PrpPfeildSchema();
		
		boolean ishave;
		
		// The policy number is quoted through quoteLiteral because it is concatenated into the SQL
		// text.
		String condtion=new StringBuilder()
			.append("select distinct(Endorseno) from prppfeild where policyno='")
			.append(quoteLiteral(policyno))
			.append("' order by Endorseno")
			.toString();
		ResultSet resultSet=dbPool.query(condtion);
		
		while (resultSet.next()) {
			String endorseno = resultSet.getString("endorseno");
			endorsenoList.add(endorseno);
		}
		// All endorsement numbers are read before any further queries, so the result set is closed
		// before the loop uses the pool again.
		resultSet.close();
		
		String strWherePart = "";
		// The policy's current fields are loaded once, before the loop. backWard keeps changing
		// this same list on every later iteration.
		blPrpCfeild.getData(policyno);
		for(int i=0;i<endorsenoList.size();i++)
		{
			DBPrpPhead dbPrpPhead=new DBPrpPhead();
			dbPrpPhead.getInfo((String)endorsenoList.get(i));
			blPrpPfeild.query(
					new StringBuilder()
					.append(" EndorseNo='")
					.append(quoteLiteral((String)endorsenoList.get(i)))
					.append("'")
					.toString());
			// This selects the current endorsement and every later one. They are sorted newest
			// first, so rollbacks run from the latest change back toward this endorsement.
			strWherePart=new StringBuilder()
				.append("PolicyNo='")
				.append(quoteLiteral(policyno))
				.append("'")
				.append(" AND EndorDate>=sylarix_to_date('")
				.append(quoteLiteral(dbPrpPhead.getEndorDate().trim()))
				.append("','yyyy-mm-dd')")
				.append(" AND EndorseNo>='")
				.append(quoteLiteral(dbPrpPhead.getEndorseNo().trim()))
				.append("'")
				.append(" ORDER BY EndorDate DESC,EndorseNo DESC")
				.toString();
			blPrpPhead.query(strWherePart);

	    	// The loop rolls back every row except the last and records the last row's EndorseNo.
	    	// With 3 rows it handles x=0 and x=1, breaks at x=1, and strEndorseNo is row 2. With a
	    	// single row the break never happens and that row is rolled back.
	    	for (int x=0;x<blPrpPhead.getSize();x++) {
	        	prpPheadSchema=(PrpPheadSchema)blPrpPhead.getArr(x);	    	      
     	        // backWard returns the list it was given, so blPrpCfeild1 and blPrpCfeild are the
     	        // same object here.
     	        blPrpCfeild1=backWard(prpPheadSchema.getEndorseNo(),blPrpCfeild); 
	      		if(x==blPrpPhead.getSize()-2){
	      			strEndorseNo = blPrpPhead.getArr(x+1).getEndorseNo();
	      			break;
	      		}
	    	}
	    	
	        ishave=false;
	    	blPrpGJfeild=new BLPrpGJfeild();
	    	for(int k=0;k<blPrpPfeild.getSize();k++){
		          prpPfeildSchema=(PrpPfeildSchema) blPrpPfeild.getArr(k);
		          for(int j=0;j<blPrpCfeild1.getSize();j++){
			        ishave=false;
	      			prpCfeildSchema=(PrpCfeildSchema)blPrpCfeild1.getArr(j);

			        //是否存在
					for(int m=0;m<blPrpPfeild.getSize();m++){
				        prpPfeildSchema1=(PrpPfeildSchema) blPrpPfeild.getArr(m);
				        if(!(prpPfeildSchema1.getFeildNo().equals(prpPfeildSchema.getFeildNo()))){
				   	        ishave=true;
				   	        break;
					    }
				    }
					
			        //修改
			        if(prpCfeildSchema.getFeildNo().equals(prpPfeildSchema.getFeildNo()) && prpPfeildSchema.getOperationFlag().length()>0 && prpPfeildSchema.getOperationFlag().substring(0,1).equals("U")){
			        	prpGJfeildSchema= new PrpGJfeildSchema();
			        	prpGJfeildSchema.setEndorseNo(prpPfeildSchema.getEndorseNo());
			        	prpGJfeildSchema.setPolicyNo(prpPfeildSchema.getPolicyNo());
			        	prpGJfeildSchema.setFeildNo(prpPfeildSchema.getFeildNo());
			        	prpGJfeildSchema.setFeildName(prpPfeildSchema.getFeildName());
			        	prpGJfeildSchema.setFeildArea(prpPfeildSchema.getFeildArea());
			        	prpGJfeildSchema.setRichFlyCode(prpPfeildSchema.getRichFlyCode());
			        	prpGJfeildSchema.setRichFlyCName(prpPfeildSchema.getRichFlyCName());
			        	prpGJfeildSchema.setOperationFlag(prpPfeildSchema.getOperationFlag());
	
			        	blPrpGJfeild.setArr(prpGJfeildSchema);
	
			        	prpGJBHfeildSchema = new PrpGJBHfeildSchema();
			        	prpGJBHfeildSchema.setEndorseNo(prpPfeildSchema.getEndorseNo());
			        	prpGJBHfeildSchema.setPolicyNo(prpPfeildSchema.getPolicyNo());
			        	prpGJBHfeildSchema.setFeildNo(prpPfeildSchema.getFeildNo());
			        	prpGJBHfeildSchema.setFeildName(prpPfeildSchema.getFeildName());
			        	prpGJBHfeildSchema.setFeildArea(prpPfeildSchema.getFeildArea());
			        	prpGJBHfeildSchema.setRichFlyCode(prpPfeildSchema.getRichFlyCode());
			        	prpGJBHfeildSchema.setRichFlyCName(prpPfeildSchema.getRichFlyCName());
			        	prpGJBHfeildSchema.setOperationFlag("u");
			         	blPrpGJBHfeild = new BLPrpGJBHfeild();
			        	blPrpGJBHfeild.setArr(prpGJBHfeildSchema);
			            blPrpGJBHfeild.save(dbPool);
	          
			            prpGJBHfeildSchema = new PrpGJBHfeildSchema();
			            prpGJBHfeildSchema.setEndorseNo(prpPfeildSchema.getEndorseNo());
			            prpGJBHfeildSchema.setPolicyNo(prpPfeildSchema.getPolicyNo());
			            prpGJBHfeildSchema.setFeildNo(prpPfeildSchema.getFeildNo());
			            prpGJBHfeildSchema.setFeildName(prpPfeildSchema.getFeildName());
			            prpGJBHfeildSchema.setFeildArea(prpPfeildSchema.getFeildArea());
			            prpGJBHfeildSchema.setRichFlyCode(prpPfeildSchema.getRichFlyCode());
			            prpGJBHfeildSchema.setRichFlyCName(prpPfeildSchema.getRichFlyCName());
			            prpGJBHfeildSchema.setOperationFlag("U");
				        blPrpGJBHfeild = new BLPrpGJBHfeild();
				        blPrpGJBHfeild.setArr(prpGJBHfeildSchema);
				        blPrpGJBHfeild.save(dbPool);
			        }else if(blPrpGJfeild.search(prpCfeildSchema.getFeildNo())==-1 
			        		 && !prpPfeildSchema1.getFeildNo().equals(prpCfeildSchema.getFeildNo()) 
			        		 && ishave==false) {
				        prpGJfeildSchema= new PrpGJfeildSchema();
				        prpGJfeildSchema.setEndorseNo(prpPfeildSchema.getEndorseNo());
				        prpGJfeildSchema.setPolicyNo(prpCfeildSchema.getPolicyNo());
				        prpGJfeildSchema.setFeildNo(prpCfeildSchema.getFeildNo());
				        prpGJfeildSchema.setFeildName(prpCfeildSchema.getFeildName());
				        prpGJfeildSchema.setFeildArea(prpCfeildSchema.getFeildArea());
				        prpGJfeildSchema.setRichFlyCode(prpCfeildSchema.getRichFlyCode());
				        prpGJfeildSchema.setRichFlyCName(prpCfeildSchema.getRichFlyCName());
				        prpGJfeildSchema.setOperationFlag(prpPfeildSchema.getOperationFlag());

				        blPrpGJfeild.setArr(prpGJfeildSchema);
				        
			        }
		          }
		     
			      //增加
			        if(prpPfeildSchema.getOperationFlag().length()>0 && prpPfeildSchema.getOperationFlag().substring(0,1).equals("I")){
		        	   prpGJfeildSchema= new PrpGJfeildSchema();
		        	   prpGJfeildSchema.setEndorseNo(prpPfeildSchema.getEndorseNo());
		        	   prpGJfeildSchema.setPolicyNo(prpPfeildSchema.getPolicyNo());
		        	   prpGJfeildSchema.setFeildNo(prpPfeildSchema.getFeildNo());
		        	   prpGJfeildSchema.setFeildName(prpPfeildSchema.getFeildName());
		        	   prpGJfeildSchema.setFeildArea(prpPfeildSchema.getFeildArea());
		        	   prpGJfeildSchema.setRichFlyCode(prpPfeildSchema.getRichFlyCode());
		        	   prpGJfeildSchema.setRichFlyCName(prpPfeildSchema.getRichFlyCName());
		        	   prpGJfeildSchema.setOperationFlag(prpPfeildSchema.getOperationFlag());
		        	   prpGJfeildSchema.setOperationFlag("I");
		        	   blPrpGJfeild.setArr(prpGJfeildSchema);
		        	   prpGJBHfeildSchema  = new PrpGJBHfeildSchema();
		        	   prpGJBHfeildSchema.setEndorseNo(prpPfeildSchema.getEndorseNo());
		        	   prpGJBHfeildSchema.setPolicyNo(prpPfeildSchema.getPolicyNo());
		        	   prpGJBHfeildSchema.setFeildNo(prpPfeildSchema.getFeildNo());
		        	   prpGJBHfeildSchema.setFeildName(prpPfeildSchema.getFeildName());
		        	   prpGJBHfeildSchema.setFeildArea(prpPfeildSchema.getFeildArea());
		        	   prpGJBHfeildSchema.setRichFlyCode(prpPfeildSchema.getRichFlyCode());
		        	   prpGJBHfeildSchema.setRichFlyCName(prpPfeildSchema.getRichFlyCName());
		        	   prpGJBHfeildSchema.setOperationFlag(prpPfeildSchema.getOperationFlag());
		        	   prpGJBHfeildSchema.setOperationFlag("I");
		        	   blPrpGJBHfeild = new BLPrpGJBHfeild();
		        	   blPrpGJBHfeild.setArr(prpGJBHfeildSchema);
		        	   blPrpGJBHfeild.save(dbPool);
			        }
		      
		     
			        //删除
			        if(prpPfeildSchema.getOperationFlag().length()>0 && prpPfeildSchema.getOperationFlag().substring(0,1).equals("D")){
		        	   prpGJfeildSchema= new PrpGJfeildSchema();
		        	   prpGJfeildSchema.setEndorseNo(prpPfeildSchema.getEndorseNo());
		        	   prpGJfeildSchema.setPolicyNo(prpPfeildSchema.getPolicyNo());
			           prpGJfeildSchema.setFeildNo(prpPfeildSchema.getFeildNo());
			           prpGJfeildSchema.setFeildName(prpPfeildSchema.getFeildName());
			           prpGJfeildSchema.setFeildArea(prpPfeildSchema.getFeildArea());
			           prpGJfeildSchema.setRichFlyCode(prpPfeildSchema.getRichFlyCode());
			           prpGJfeildSchema.setRichFlyCName(prpPfeildSchema.getRichFlyCName());
			           prpGJfeildSchema.setOperationFlag(prpPfeildSchema.getOperationFlag());
			           prpGJfeildSchema.setOperationFlag("D");
			           blPrpGJfeild.setArr(prpGJfeildSchema);
	
					   prpGJBHfeildSchema= new PrpGJBHfeildSchema();
					   prpGJBHfeildSchema.setEndorseNo(prpPfeildSchema.getEndorseNo());
					   prpGJBHfeildSchema.setPolicyNo(prpPfeildSchema.getPolicyNo());
					   prpGJBHfeildSchema.setFeildNo(prpPfeildSchema.getFeildNo());
					   prpGJBHfeildSchema.setFeildName(prpPfeildSchema.getFeildName());
					   prpGJBHfeildSchema.setFeildArea(prpPfeildSchema.getFeildArea());
					   prpGJBHfeildSchema.setRichFlyCode(prpPfeildSchema.getRichFlyCode());
					   prpGJBHfeildSchema.setRichFlyCName(prpPfeildSchema.getRichFlyCName());
					   prpGJBHfeildSchema.setOperationFlag(prpPfeildSchema.getOperationFlag());
					   prpGJBHfeildSchema.setOperationFlag("D");
					   blPrpGJBHfeild = new BLPrpGJBHfeild();
				       blPrpGJBHfeild.setArr(prpGJBHfeildSchema);
				       blPrpGJBHfeild.save(dbPool);
		        }
		     
			        //修改前
			        if(prpPfeildSchema.getOperationFlag().length()>0 && prpPfeildSchema.getOperationFlag().substring (0,1).equals("B")){
					          
		        	  // A "B" row is recorded only if the field still exists after rollback.
		        	  int intCurr=0,intFindFlag=0;
		        	  //查询回滚后的字段中是否有该字段
			          intCurr=blPrpCfeild1.search(prpPfeildSchema.getFeildNo());
			          if(intCurr >= 0){
			        	  prpGJfeildSchema = new PrpGJfeildSchema();
			        	  prpGJfeildSchema.setEndorseNo(prpPfeildSchema.getEndorseNo());
			        	  prpGJfeildSchema.setPolicyNo(prpPfeildSchema.getPolicyNo());
			        	  prpGJfeildSchema.setFeildNo(prpPfeildSchema.getFeildNo());
			        	  prpGJfeildSchema.setFeildName(prpPfeildSchema.getFeildName());
			        	  prpGJfeildSchema.setFeildArea(prpPfeildSchema.getFeildArea());
			        	  prpGJfeildSchema.setRichFlyCode(prpPfeildSchema.getRichFlyCode());
			        	  prpGJfeildSchema.setRichFlyCName(prpPfeildSchema.getRichFlyCName());
			        	  prpGJfeildSchema.setOperationFlag(prpPfeildSchema.getOperationFlag());
			        	  prpGJfeildSchema.setOperationFlag("B");
			        	  blPrpGJfeild.setArr(prpGJfeildSchema);
			        	  //保存 GJBH
			        	  prpGJBHfeildSchema = new PrpGJBHfeildSchema();
			        	  prpGJBHfeildSchema.setEndorseNo(prpPfeildSchema.getEndorseNo());
			        	  prpGJBHfeildSchema.setPolicyNo(prpPfeildSchema.getPolicyNo());
			        	  prpGJBHfeildSchema.setFeildNo(prpPfeildSchema.getFeildNo());
			        	  prpGJBHfeildSchema.setFeildName(prpPfeildSchema.getFeildName());
			        	  prpGJBHfeildSchema.setFeildArea(prpPfeildSchema.getFeildArea());
			        	  prpGJBHfeildSchema.setRichFlyCode(prpPfeildSchema.getRichFlyCode());
			        	  prpGJBHfeildSchema.setRichFlyCName(prpPfeildSchema.getRichFlyCName());
			        	  prpGJBHfeildSchema.setOperationFlag(prpPfeildSchema.getOperationFlag());
			        	  prpGJBHfeildSchema.setOperationFlag("B");
			        	  blPrpGJBHfeild = new BLPrpGJBHfeild();
			        	  blPrpGJBHfeild.setArr(prpGJBHfeildSchema);
			        	  blPrpGJBHfeild.save(dbPool);
			          } 
			       }
	    	}
	        // GJ rows are saved once per endorsement, after all of its rows are handled. GJBH rows
	        // are already saved one by one.
	        blPrpGJfeild.save(dbPool);
		}		
	}
	
	/**
	 * Same rollback as the field version, but for the medical compensation standard list. It is
	 * keyed by AmountFee and changes and returns the list it was given.
	 */
	public BLPrpCmedCompenStandard backWard(DbPool dbpool, String iEndorseNo,BLPrpCmedCompenStandard blPrpCmedCompenStandard) throws Exception
	{
		PrpPmedCompenStandardSchema prpPmedCompenStandardSchema=new PrpPmedCompenStandardSchema();
		PrpCmedCompenStandardSchema prpCmedCompenStandardSchema=new PrpCmedCompenStandardSchema();
		BLPrpPmedCompenStandard blPrpPmedCompenStandard =new BLPrpPmedCompenStandard();
		blPrpPmedCompenStandard.getData(dbpool, iEndorseNo);
		
		int intCurr = 0, intFindFlag = 0;
		int index = 0;
		int i = 0, j = 0;
		
		if(blPrpPmedCompenStandard.getSize()>0){
			for(i=0;i<blPrpPmedCompenStandard.getSize();i++){
				prpPmedCompenStandardSchema=blPrpPmedCompenStandard.getArr(i);
				
				//修改
				if(prpPmedCompenStandardSchema.getFlag().length()>0 && prpPmedCompenStandardSchema.getFlag().substring(0,1).equals("U")){
					// U and B rows replace the entry at the index found by AmountFee. Entries with
					// no match are skipped.
					intCurr=blPrpCmedCompenStandard.search(prpPmedCompenStandardSchema.getAmountFee());
					if(intCurr>=0){
						prpCmedCompenStandardSchema=blPrpCmedCompenStandard.pEvaluateC(prpPmedCompenStandardSchema);
						
						blPrpCmedCompenStandard.setArr(intCurr, prpCmedCompenStandardSchema);
					}
				}
				
				//增加 
				if(prpPmedCompenStandardSchema.getFlag().length()>0 && prpPmedCompenStandardSchema.getFlag().substring(0,1).equals("I")){
					// Undoing an insert removes the entry with that AmountFee, if it is present.
					intCurr=blPrpCmedCompenStandard.search(prpPmedCompenStandardSchema.getAmountFee());
					if(intCurr>=0){
						blPrpCmedCompenStandard.remove(intCurr);
					}
				}
				
				//删除
				if(prpPmedCompenStandardSchema.getFlag().length()>0 && prpPmedCompenStandardSchema.getFlag().substring(0,1).equals("D")){
					// A deleted entry is reinserted at the last index whose AmountFee is greater
					// than its own. For amounts 100, 300 and 500, a deleted 200 matches indexes 1
					// and 2, so it goes at 2. If no amount is greater, it goes at the end.
					// AmountFee must parse as an int here, or NumberFormatException is thrown.
					for(j=0;j<blPrpCmedCompenStandard.getSize();j++){
						prpCmedCompenStandardSchema=blPrpCmedCompenStandard.getArr(j);
						
						//插入位置取AmountFee大于当前记录的最后一条
						if(Integer.parseInt(prpPmedCompenStandardSchema.getAmountFee()) < Integer.parseInt(prpCmedCompenStandardSchema.getAmountFee())){
							intCurr=j;
							intFindFlag=1;
						}
					}
					if(intFindFlag==0){
						intCurr=blPrpCmedCompenStandard.getSize();
					}
					prpCmedCompenStandardSchema=blPrpCmedCompenStandard.pEvaluateC(prpPmedCompenStandardSchema);
					
					// The entry is reinserted only if its AmountFee is not already present.
					if(blPrpCmedCompenStandard.search(prpPmedCompenStandardSchema.getAmountFee())==-1){
						blPrpCmedCompenStandard.append(intCurr, prpCmedCompenStandardSchema);
					}
				}
				//修改前
				if(prpPmedCompenStandardSchema.getFlag().length()>0 && prpPmedCompenStandardSchema.getFlag().substring(0,1).equals("B")){
					intCurr=blPrpCmedCompenStandard.search(prpPmedCompenStandardSchema.getAmountFee());
					if(intCurr>=0){
						prpCmedCompenStandardSchema=blPrpCmedCompenStandard.pEvaluateC(prpPmedCompenStandardSchema);
						
						blPrpCmedCompenStandard.setArr(intCurr, prpCmedCompenStandardSchema);
					}
				}
			}
			return blPrpCmedCompenStandard;
		}
		return blPrpCmedCompenStandard;
	}
	
	
}
