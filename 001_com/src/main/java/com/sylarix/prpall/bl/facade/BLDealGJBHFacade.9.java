package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKindAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHengage;
import com.sylarix.prpall.blsvr.pg.BLPrpGJengage;
import com.sylarix.prpall.blsvr.pg.BLPrpPengage;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKindAgri;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpGJBHengageSchema;
import com.sylarix.prpall.schema.PrpGJengageSchema;
import com.sylarix.prpall.schema.PrpPengageSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPitemKindAgriSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action{
	/**
	 * 根据批单数据回滚农险特有的标的数据
	 * @param strEndorseNo 批单号
	 * @param blPrpCitemKindAgri 待回滚的标的数据
	 * @return BLPrpCitemKindAgri
	 * @throws Exception
	 */
	public  BLPrpCitemKindAgri backWard (String strEndorseNo ,BLPrpCitemKindAgri blPrpCitemKindAgri) throws Exception{
		BLPrpPitemKindAgri blPrpPitemKindAgri= new  BLPrpPitemKindAgri();
		blPrpPitemKindAgri.getData(strEndorseNo);
		PrpCitemKindAgriSchema prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
		PrpPitemKindAgriSchema prpPitemKindAgriSchema = new PrpPitemKindAgriSchema();
		int intCurr=0;int intFindFlag=0;
		int index=0;int j=0;
		if(blPrpPitemKindAgri.getSize()>0){
			for (int i=0;i<blPrpPitemKindAgri.getSize();i++){
				prpPitemKindAgriSchema=blPrpPitemKindAgri.getArr(i);
				// Only the first character of the flag is checked, so "U" followed by any suffix
				// counts as an update. An empty flag matches none of the branches. Here an updated
				// row is put back to its pre-endorsement values.
				if (prpPitemKindAgriSchema.getFlag().length()>0&&prpPitemKindAgriSchema.getFlag().substring(0,1).equals("U")){
					intCurr=blPrpCitemKindAgri.search(prpPitemKindAgriSchema.getItemKindNo(),prpPitemKindAgriSchema.getKindCode(),prpPitemKindAgriSchema.getTimes());
					if (intCurr>=0){
						prpCitemKindAgriSchema=blPrpCitemKindAgri.PEvaluateC(prpPitemKindAgriSchema);
						blPrpCitemKindAgri.setArr(intCurr,prpCitemKindAgriSchema);
					}
				}
				// A row the endorsement inserted is taken out again. If it is no longer in the
				// list, nothing happens.
				if (prpPitemKindAgriSchema.getFlag().length()>0&&prpPitemKindAgriSchema.getFlag().substring(0,1).equals("I")){
					intCurr=blPrpCitemKindAgri.search(prpPitemKindAgriSchema.getItemKindNo(),prpPitemKindAgriSchema.getKindCode(),prpPitemKindAgriSchema.getTimes());
					if (intCurr>=0){
						blPrpCitemKindAgri.remove(intCurr);
					}
				}
				// "B" rows are restored the same way as "U" rows.
				if (prpPitemKindAgriSchema.getFlag().length()>0&&prpPitemKindAgriSchema.getFlag().substring(0,1).equals("B")){
					intCurr=blPrpCitemKindAgri.search(prpPitemKindAgriSchema.getItemKindNo(),prpPitemKindAgriSchema.getKindCode(),prpPitemKindAgriSchema.getTimes());
					if (intCurr>=0){
						prpCitemKindAgriSchema=blPrpCitemKindAgri.PEvaluateC(prpPitemKindAgriSchema);
						blPrpCitemKindAgri.setArr(intCurr,prpCitemKindAgriSchema);
					}
				}
			}
			return blPrpCitemKindAgri;
        }
		return blPrpCitemKindAgri;
	}
	//将保单的保险责任回滚后的数据保存到创建表中
	public  void savePrpgjengage(String policyno,DbPool dbPool) throws UserException,Exception{
		 BLPrpCengage blPrpCengage1 = new BLPrpCengage();
		 BLPrpCengage blPrpCengage =  new BLPrpCengage();
		 BLPrpPengage blPrpPengage =  new BLPrpPengage();
		 BLPrpGJengage blPrpGJengage=null;
		 BLPrpGJBHengage blPrpGJBHengage=null;
		 PrpGJengageSchema prpGJengageSchema=null;
		 PrpGJBHengageSchema prpGJBHengageSchema=null;
		 
		 PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		 ArrayList endorsenoList = new ArrayList();
		 BLPrpPhead blPrpPhead = new BLPrpPhead();
		 String strEndorseNo="";
		 PrpCengageSchema  prpCengageSchema = new PrpCengageSchema ();
		 PrpPengageSchema  prpPengageSchema = new PrpPengageSchema (); 
		 PrpPengageSchema  prpPengageSchema1 = new PrpPengageSchema (); 
		 // 单引号转义后再拼入SQL
		 String safePolicyNo = escapeQuote(policyno);
		 String condtion ="select distinct(Endorseno) from prppengage where policyno='"+safePolicyNo+"' order by Endorseno";
		 ResultSet resultSet = dbPool.query(condtion);
		 while(resultSet.next())
		 {
			String endorseno = resultSet.getString("endorseno");			
			endorsenoList.add(endorseno);			   
		 }	
		 resultSet.close();
		 String strWherePart="";
		 // This list is loaded once, and every backWard call below rolls it back in place.
		 blPrpCengage.getData(policyno);//取得保单的保险责任
		 for(int i=0;i<endorsenoList.size() ;i++)
		 {
		   DBPrpPhead  dbPrpPhead = new DBPrpPhead();
		   dbPrpPhead.getInfo((String)endorsenoList.get(i));
		   blPrpPengage.query(" EndorseNo='" +escapeQuote((String)endorsenoList.get(i))+"'");
		   // Selects this endorsement and every later one, newest first, so that the changes are
		   // undone in reverse order.
		   strWherePart= "PolicyNo='"+safePolicyNo+"'" +
			                 " AND EndorDate>=sylarix_to_date('"+escapeQuote(dbPrpPhead.getEndorDate().trim())+"','yyyy-mm-dd')" +
			                 " AND EndorseNo>='"+escapeQuote(dbPrpPhead.getEndorseNo().trim())+"'"+
			                 " ORDER BY EndorDate DESC,EndorseNo DESC";
		   blPrpPhead.query(strWherePart);//取出该批单及其后的批单并逐个回滚保险责任
		   for(int x=0;x<blPrpPhead.getSize();x++){
			  prpPheadSchema = blPrpPhead.getArr(x);
			  // The break below fires at the second-to-last row, so the oldest endorsement, the
			  // current one, is not rolled back. For example, with heads A, B and C, only A and B
			  // are undone and strEndorseNo becomes C. With a single head, x never equals size-2,
			  // so that one endorsement is rolled back.
			  blPrpCengage1=backWard(prpPheadSchema.getEndorseNo(),blPrpCengage);
			  if(x==blPrpPhead.getSize()-2){
			     strEndorseNo  = blPrpPhead.getArr(x+1).getEndorseNo();
				 break;
			  }
		   }
		   boolean ishave=false;
		   blPrpGJengage=new BLPrpGJengage();
		   for(int k=0;k<blPrpPengage.getSize();k++){
			   prpPengageSchema =blPrpPengage.getArr(k);
		       for (int j=0; j<blPrpCengage1.getSize();j++){
			       // ishave is set to true when any endorsement row has a different LineNo or
			       // SerialNo from row k. The else-if branch below therefore runs only when all
			       // rows share row k's key. After the loop, prpPengageSchema1 holds the row where
			       // the loop stopped, or the last row.
			       ishave = false;
			       prpCengageSchema =blPrpCengage1.getArr(j);
				   for(int m=0;m<blPrpPengage.getSize();m++){
				      		prpPengageSchema1 =blPrpPengage.getArr(m);
				      		if(!prpPengageSchema1.getLineNo().equals(prpPengageSchema.getLineNo() )||!prpPengageSchema1.getSerialNo().equals(prpPengageSchema.getSerialNo()) ){
				      			ishave=true;								      											      			
						      break;					           	 
						    }						
					}	
				  //如果保险责任的flag是'U'的	   
				  if (prpCengageSchema.getLineNo().equals(prpPengageSchema.getLineNo())&&prpCengageSchema.getSerialNo().equals(prpPengageSchema.getSerialNo())&&
						  prpPengageSchema.getFlag().length()>0 &&prpPengageSchema.getFlag().substring(0,1).equals("U")){
						  // For an updated liability, the GJ row takes the rolled-back policy
						  // values, while the flag comes from the endorsement.
						  prpGJengageSchema=new PrpGJengageSchema();
						  prpGJengageSchema.setEndorseNo(prpPengageSchema.getEndorseNo());
						  prpGJengageSchema.setPolicyNo(prpCengageSchema.getPolicyNo());
						  prpGJengageSchema.setRiskCode(prpCengageSchema.getRiskCode());
						  prpGJengageSchema.setSerialNo(prpCengageSchema.getSerialNo());
						  prpGJengageSchema.setLineNo(prpCengageSchema.getLineNo());
						  prpGJengageSchema.setClauseCode(prpCengageSchema.getClauseCode());
						  prpGJengageSchema.setClauses(prpCengageSchema.getClauses());
						  prpGJengageSchema.setTitleFlag(prpCengageSchema.getTitleFlag());
						  prpGJengageSchema.setFlag(prpPengageSchema.getFlag());
						  blPrpGJengage.setArr(prpGJengageSchema);
						  // Two GJBH rows are written for each update. The "u" row carries the
						  // endorsement values, and the "U" row carries the rolled-back values.
						  // Each row is saved straight away.
						  prpGJBHengageSchema=new PrpGJBHengageSchema();
						  prpGJBHengageSchema.setEndorseNo(prpPengageSchema.getEndorseNo());
						  prpGJBHengageSchema.setPolicyNo(prpPengageSchema.getPolicyNo());
						  prpGJBHengageSchema.setRiskCode(prpPengageSchema.getRiskCode());
						  prpGJBHengageSchema.setSerialNo(prpPengageSchema.getSerialNo());
						  prpGJBHengageSchema.setLineNo(prpPengageSchema.getLineNo());
						  prpGJBHengageSchema.setClauseCode(prpPengageSchema.getClauseCode());
						  prpGJBHengageSchema.setClauses(prpPengageSchema.getClauses());
						  prpGJBHengageSchema.setTitleFlag(prpPengageSchema.getTitleFlag());
						  prpGJBHengageSchema.setFlag("u");
						  blPrpGJBHengage=new  BLPrpGJBHengage();
						  blPrpGJBHengage.setArr(prpGJBHengageSchema);
					      blPrpGJBHengage.save(dbPool);
					      prpGJBHengageSchema=new PrpGJBHengageSchema();
						  prpGJBHengageSchema.setEndorseNo(prpPengageSchema.getEndorseNo());
						  prpGJBHengageSchema.setPolicyNo(prpCengageSchema.getPolicyNo());
						  prpGJBHengageSchema.setRiskCode(prpCengageSchema.getRiskCode());
						  prpGJBHengageSchema.setSerialNo(prpCengageSchema.getSerialNo());
						  prpGJBHengageSchema.setLineNo(prpCengageSchema.getLineNo());
						  prpGJBHengageSchema.setClauseCode(prpCengageSchema.getClauseCode());
						  prpGJBHengageSchema.setClauses(prpCengageSchema.getClauses());
						  prpGJBHengageSchema.setTitleFlag(prpCengageSchema.getTitleFlag());
						  prpGJBHengageSchema.setFlag("U");
						  blPrpGJBHengage=new  BLPrpGJBHengage();
						  blPrpGJBHengage.setArr(prpGJBHengageSchema);
						  blPrpGJBHengage.save(dbPool);
		          }
			      //保险责任未在批单中出现时按回滚后的数据保存
				  else if(blPrpGJengage.search(prpCengageSchema.getLineNo(),prpCengageSchema.getSerialNo())==-1&&
				          (!prpPengageSchema1.getSerialNo().equals(prpCengageSchema.getSerialNo())||!prpPengageSchema1.getLineNo().equals(prpCengageSchema.getLineNo()))
				          &&!ishave){
							  // Liabilities the endorsement does not touch are kept with their
							  // rolled-back values. The search on blPrpGJengage stops the same key
							  // from being added twice for this endorsement.
							  prpGJengageSchema=new PrpGJengageSchema();
							  prpGJengageSchema.setEndorseNo(prpPengageSchema.getEndorseNo());
							  prpGJengageSchema.setPolicyNo(prpCengageSchema.getPolicyNo());
							  prpGJengageSchema.setRiskCode(prpCengageSchema.getRiskCode());
							  prpGJengageSchema.setSerialNo(prpCengageSchema.getSerialNo());
							  prpGJengageSchema.setLineNo(prpCengageSchema.getLineNo());
							  prpGJengageSchema.setClauseCode(prpCengageSchema.getClauseCode());
							  prpGJengageSchema.setClauses(prpCengageSchema.getClauses());
							  prpGJengageSchema.setTitleFlag(prpCengageSchema.getTitleFlag());
							  prpGJengageSchema.setFlag(prpPengageSchema.getFlag());
							  blPrpGJengage.setArr(prpGJengageSchema);
				  }
				  
		          }
		       
		      //如果保险责任flag是'I'的 
			  if (prpPengageSchema.getFlag().length() > 0 && prpPengageSchema.getFlag().substring(0, 1).equals("I")){
				// Inserted and deleted liabilities are recorded as they appear in the endorsement
				// row, in both tables.
				prpGJengageSchema=new PrpGJengageSchema();
				prpGJengageSchema.setEndorseNo(prpPengageSchema.getEndorseNo());
				prpGJengageSchema.setPolicyNo(prpPengageSchema.getPolicyNo());
				prpGJengageSchema.setRiskCode(prpPengageSchema.getRiskCode());
				prpGJengageSchema.setSerialNo(prpPengageSchema.getSerialNo());
				prpGJengageSchema.setLineNo(prpPengageSchema.getLineNo());
				prpGJengageSchema.setClauseCode(prpPengageSchema.getClauseCode());
				prpGJengageSchema.setClauses(prpPengageSchema.getClauses());
				prpGJengageSchema.setTitleFlag(prpPengageSchema.getTitleFlag());
				prpGJengageSchema.setFlag("I");
				blPrpGJengage.setArr(prpGJengageSchema);
			    prpGJBHengageSchema=new PrpGJBHengageSchema();
				prpGJBHengageSchema.setEndorseNo(prpPengageSchema.getEndorseNo());
				prpGJBHengageSchema.setPolicyNo(prpPengageSchema.getPolicyNo());
				prpGJBHengageSchema.setRiskCode(prpPengageSchema.getRiskCode());
				prpGJBHengageSchema.setSerialNo(prpPengageSchema.getSerialNo());
				prpGJBHengageSchema.setLineNo(prpPengageSchema.getLineNo());
				prpGJBHengageSchema.setClauseCode(prpPengageSchema.getClauseCode());
				prpGJBHengageSchema.setClauses(prpPengageSchema.getClauses());
				prpGJBHengageSchema.setTitleFlag(prpPengageSchema.getTitleFlag());
				prpGJBHengageSchema.setFlag("I");
				blPrpGJBHengage=new  BLPrpGJBHengage();
				blPrpGJBHengage.setArr(prpGJBHengageSchema);
			    blPrpGJBHengage.save(dbPool);
		     }

			// 如果保险责任flag是'D'的
			if (prpPengageSchema.getFlag().length() > 0 && prpPengageSchema.getFlag().substring(0, 1).equals("D")) {
					prpGJengageSchema = new PrpGJengageSchema();
					prpGJengageSchema.setEndorseNo(prpPengageSchema.getEndorseNo());
					prpGJengageSchema.setPolicyNo(prpPengageSchema.getPolicyNo());
					prpGJengageSchema.setRiskCode(prpPengageSchema.getRiskCode());
					prpGJengageSchema.setSerialNo(prpPengageSchema.getSerialNo());
					prpGJengageSchema.setLineNo(prpPengageSchema.getLineNo());
					prpGJengageSchema.setClauseCode(prpPengageSchema.getClauseCode());
					prpGJengageSchema.setClauses(prpPengageSchema.getClauses());
					prpGJengageSchema.setTitleFlag(prpPengageSchema.getTitleFlag());
					prpGJengageSchema.setFlag("D");
					blPrpGJengage.setArr(prpGJengageSchema);
					prpGJBHengageSchema = new PrpGJBHengageSchema();
					prpGJBHengageSchema.setEndorseNo(prpPengageSchema.getEndorseNo());
					prpGJBHengageSchema.setPolicyNo(prpPengageSchema.getPolicyNo());
					prpGJBHengageSchema.setRiskCode(prpPengageSchema.getRiskCode());
					prpGJBHengageSchema.setSerialNo(prpPengageSchema.getSerialNo());
					prpGJBHengageSchema.setLineNo(prpPengageSchema.getLineNo());
					prpGJBHengageSchema.setClauseCode(prpPengageSchema.getClauseCode());
					prpGJBHengageSchema.setClauses(prpPengageSchema.getClauses());
					prpGJBHengageSchema.setTitleFlag(prpPengageSchema.getTitleFlag());
					prpGJBHengageSchema.setFlag("D");
					blPrpGJBHengage = new BLPrpGJBHengage();
					blPrpGJBHengage.setArr(prpGJBHengageSchema);
					blPrpGJBHengage.save(dbPool);
                  }


			// 如果保险责任flag是'B'的
			  if (prpPengageSchema.getFlag().length() > 0 && prpPengageSchema.getFlag().substring(0, 1).equals("B") ){
				      int intCurr=0;int intFindFlag=0;
				      // Cengage search takes SerialNo first and then LineNo. The GJ search above
				      // takes LineNo first.
				      intCurr=blPrpCengage1.search(prpPengageSchema.getSerialNo(),prpPengageSchema.getLineNo());
				     if(intCurr>=0){
						  // A "B" row is recorded only if the key still exists in the rolled-back
						  // list.
						  prpGJengageSchema=new PrpGJengageSchema();
						  prpGJengageSchema.setEndorseNo(prpPengageSchema.getEndorseNo());
						  prpGJengageSchema.setPolicyNo(prpPengageSchema.getPolicyNo());
						  prpGJengageSchema.setRiskCode(prpPengageSchema.getRiskCode());
						  prpGJengageSchema.setSerialNo(prpPengageSchema.getSerialNo());
						  prpGJengageSchema.setLineNo(prpPengageSchema.getLineNo());
						  prpGJengageSchema.setClauseCode(prpPengageSchema.getClauseCode());
						  prpGJengageSchema.setClauses(prpPengageSchema.getClauses());
						  prpGJengageSchema.setTitleFlag(prpPengageSchema.getTitleFlag());
						  prpGJengageSchema.setFlag("B");
						  blPrpGJengage.setArr(prpGJengageSchema);
						  prpGJBHengageSchema=new PrpGJBHengageSchema();
						  prpGJBHengageSchema.setEndorseNo(prpPengageSchema.getEndorseNo());
						  prpGJBHengageSchema.setPolicyNo(prpPengageSchema.getPolicyNo());
						  prpGJBHengageSchema.setRiskCode(prpPengageSchema.getRiskCode());
						  prpGJBHengageSchema.setSerialNo(prpPengageSchema.getSerialNo());
						  prpGJBHengageSchema.setLineNo(prpPengageSchema.getLineNo());
						  prpGJBHengageSchema.setClauseCode(prpPengageSchema.getClauseCode());
						  prpGJBHengageSchema.setClauses(prpPengageSchema.getClauses());
						  prpGJBHengageSchema.setTitleFlag(prpPengageSchema.getTitleFlag());
						  prpGJBHengageSchema.setFlag("B");
						  blPrpGJBHengage=new  BLPrpGJBHengage();
						  blPrpGJBHengage.setArr(prpGJBHengageSchema);
						  blPrpGJBHengage.save(dbPool);
				    }
	               }
	  
		    
		  }
		   // GJ rows are saved in one batch per endorsement. GJBH rows are saved one at a time
		   // inside the loop.
		   blPrpGJengage.save(dbPool);
       }

	}
	//单引号转义，用于拼入SQL字符串常量
	private static String escapeQuote(String value){
		return value == null ? null : value.replace("'", "''");
	}
	//根据批单的保险责任数据回滚保单的保险责任
	public BLPrpCengage backWard(String endorseNo,BLPrpCengage blPrpCengage) throws Exception{
		BLPrpPengage blPrpPengage=new BLPrpPengage();
		blPrpPengage.getData(endorseNo);
		PrpPengageSchema prpPengageSchema=new PrpPengageSchema();
		PrpCengageSchema prpCengageSchema=new PrpCengageSchema();
		int strcurr=0;int iFindFlag=0;
		if(blPrpPengage.getSize()>0){
			for(int  i=0;i<blPrpPengage.getSize();i++){
				prpPengageSchema=blPrpPengage.getArr(i);
				if (prpPengageSchema.getFlag().length()>0&&prpPengageSchema.getFlag().substring(0,1).equals("U")){
						strcurr=blPrpCengage.search(prpPengageSchema.getSerialNo(),prpPengageSchema.getLineNo());
					if (strcurr>=0){
						prpCengageSchema=blPrpCengage.PEvaluateC(prpPengageSchema);
						blPrpCengage.setArr(strcurr,prpCengageSchema);
					}
				}
				if (prpPengageSchema.getFlag().length()>0&&prpPengageSchema.getFlag().substring(0,1).equals("I")){
					strcurr=blPrpCengage.search(prpPengageSchema.getSerialNo(),prpPengageSchema.getLineNo());
					if (strcurr>=0){
						blPrpCengage.remove(strcurr);
					}
				}
				if (prpPengageSchema.getFlag().length()>0&&prpPengageSchema.getFlag().substring(0,1).equals("D")){
					// A deleted row goes back in before the first row with a numerically greater
					// SerialNo, or at the end if there is none. SerialNo must parse as an int, or
					// a NumberFormatException is thrown.
					for (int j=0;j<blPrpCengage.getSize();j++){				
						prpCengageSchema=blPrpCengage.getArr(j);
						if (Integer.parseInt(prpPengageSchema.getSerialNo())<Integer.parseInt(prpCengageSchema.getSerialNo())){
							strcurr=j;
							iFindFlag=1;
							break;
						}	
					}
					if (iFindFlag==0){
						strcurr=blPrpCengage.getSize();
					}
					prpCengageSchema=blPrpCengage.PEvaluateC(prpPengageSchema);
					// The row is appended only when the key is not already present, so applying
					// the same delete twice does not duplicate it.
					if(blPrpCengage.search(prpPengageSchema.getSerialNo(),prpPengageSchema.getLineNo())==-1){		
						blPrpCengage.append(strcurr,prpCengageSchema);
					}
				}
				if (prpPengageSchema.getFlag().length()>0&&prpPengageSchema.getFlag().substring(0,1).equals("B")){
					strcurr=blPrpCengage.search(prpPengageSchema.getSerialNo(),prpPengageSchema.getLineNo());
					if (strcurr>=0){
						prpCengageSchema=blPrpCengage.PEvaluateC(prpPengageSchema);
						blPrpCengage.setArr(strcurr,prpCengageSchema);
					}
				}
			}
			return blPrpCengage;
		}
		return blPrpCengage;
	}
}
