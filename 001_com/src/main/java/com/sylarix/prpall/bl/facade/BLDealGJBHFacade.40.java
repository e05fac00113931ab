package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCexpense;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHexpense;
import com.sylarix.prpall.blsvr.pg.BLPrpGJexpense;
import com.sylarix.prpall.blsvr.pg.BLPrpPexpense;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpGJBHexpenseSchema;
import com.sylarix.prpall.schema.PrpGJexpenseSchema;
import com.sylarix.prpall.schema.PrpPexpenseSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action {

	/*
	 * 单引号转义后再拼入SQL
	 */
	private static String escapeQuotes(String value){
		// Doubles each single quote so the value stays inside one SQL string literal, e.g. a'b
		// becomes a''b. A null stays null, and string concatenation then inserts the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/*
	 * 退回到A表
	 */
	public BLPrpCexpense backWard(String iEndorseNo,BLPrpCexpense blPrpCexpense)throws Exception{
		PrpCexpenseSchema prpCexpenseSchema =new PrpCexpenseSchema();
		PrpPexpenseSchema prpPexpenseSchema =new PrpPexpenseSchema();
		BLPrpPexpense blPrpPexpense = new BLPrpPexpense();
		blPrpPexpense.getData(iEndorseNo);
		int intCurr=0;
		int intFindFlag=0;
		// An endorsement with no B rows leaves the list as it was.
		if (blPrpPexpense.getSize()>0){
			for(int i=0;i<blPrpPexpense.getSize();i++){
				prpPexpenseSchema=blPrpPexpense.getArr(i);
				//修改 flag为u的要先变成C 再与其它的匹配更新
				if(prpPexpenseSchema.getFlag().substring(0, 1).equals("U")){
					//在A表中查找是否有该险别的记录
					intCurr=blPrpCexpense.search(prpPexpenseSchema.getPolicyNo());
					
					// A negative search result means the policy has no A row yet, so nothing is
					// replaced.
					if(intCurr>=0){//表示不是新增的
						prpCexpenseSchema=blPrpCexpense.PEvaluateC(prpPexpenseSchema);
						
						blPrpCexpense.setArr(intCurr,prpCexpenseSchema);
					} 
				}  
				if(prpPexpenseSchema.getFlag().substring(0, 1).equals("I")){//表示新增
					intCurr=blPrpCexpense.search(prpPexpenseSchema.getPolicyNo());
					
				}  
				// Rows flagged D are added back as a new last element, at index getSize(). For
				// example, with 3 rows the new one lands at index 3.
				if(prpPexpenseSchema.getFlag().substring(0, 1).equals("D")){//表示删除
                    //intCurr为已有的记录最后一条索引+1
					intCurr=blPrpCexpense.getSize();
					//转换类型
					prpCexpenseSchema=blPrpCexpense.PEvaluateC(prpPexpenseSchema);
					
					blPrpCexpense.append(intCurr,prpCexpenseSchema);
				} 
			}
		}else{
			return blPrpCexpense;
		}
		return blPrpCexpense;
	}

	/**
	 *  根据保单号逐个批单回推费用信息，生成并保存PrpGJexpense和PrpGJBHexpense记录
	 *  PrpGJexpenseSchema表<---------------对PrpPexpenseSchema表做处理，得PrpGJexpenseSchema；   （PrpPexpenseSchema表的flag为U,I,D,B时操作）
	 *  PrpGJBHexpenseSchema表0<---------对PrpPexpenseSchema表做处理 得PrpGJBHexpenseSchema表0;   （flag为U，基准业绩变更取反）
	 *  PrpGJBHexpenseSchema表1<---------对PrpPexpenseSchema表、PrpCexpenseSchema表做处理，得PrpGJBHexpenseSchema表1；（flag为U）
	 *  PrpGJBHexpenseSchema表2<---------对PrpPexpenseSchema表做处理，得PrpGJBHexpenseSchema表2；  （flag为I、D、B）
	 *  
	 * @param policyno 保单号
	 * @param dbPool 数据库连接池
	 * @throws Exception
	 */
	public void savePrpgjexpense(String policyno,DbPool dbPool)throws UserException, Exception{
		BLPrpCexpense blPrpCexpense = new BLPrpCexpense();//有关A表的操作
		BLPrpCexpense blPrpCexpense1 = new BLPrpCexpense(); //有关A表的操作
		BLPrpPexpense blPrpPexpense = new BLPrpPexpense(); //有关B表的操作
		BLPrpGJexpense blPrpGJexpense  = null; //有关P表的操作
		BLPrpGJBHexpense blPrpGJBHexpense = null; //有关P表的操作
		PrpGJexpenseSchema prpGJexpenseSchema = null;	
		PrpGJBHexpenseSchema prpGJBHexpenseSchema = null;
		PrpPheadSchema prpPheadSchema =new PrpPheadSchema();
		ArrayList endorsenoList = new ArrayList();
		BLPrpPhead blPrpPhead = new  BLPrpPhead(); 
		String strEndorseNo ="";
		PrpCexpenseSchema prpCexpenseSchema =new PrpCexpenseSchema();
		PrpPexpenseSchema prpPexpenseSchema =new PrpPexpenseSchema();
		PrpPexpenseSchema prpsPexpenseSchema =new PrpPexpenseSchema();
		//保单号中的单引号转义后再拼入SQL
		String safePolicyNo = policyno == null ? null : policyno.replace("'", "''");
		String condtion = "select distinct(Endorseno) from prppexpense where policyno='"
			+ safePolicyNo + "' order by Endorseno";
		ResultSet resultSet = dbPool.query(condtion); 
		while (resultSet.next()) {
			String endorseno = resultSet.getString("endorseno"); 
			endorsenoList.add(endorseno); //取出某单号的所有批单号 
		}
		resultSet.close();
		String strWherePart = "";
		//查询出 所有的费用汇总 PrpCexpenseSchema																			
		blPrpCexpense.getData(policyno);	
		for (int i=0; i< endorsenoList.size(); i++){						
			DBPrpPhead dbPrpPhead = new DBPrpPhead();
			dbPrpPhead.getInfo((String)endorsenoList.get(i));
			//查询出 某批单的费用明细 PrpPexpenseSchema
			blPrpPexpense.query(" EndorseNo='"+escapeQuotes((String)endorsenoList.get(i)) + "'");
			
			// Selects this endorsement and every later one of the policy, newest first. Walking
			// the list therefore replays changes backwards from the latest endorsement.
			strWherePart = "PolicyNo='" + safePolicyNo + "'"
							+ " AND EndorDate>=sylarix_to_date('"+escapeQuotes(dbPrpPhead.getEndorDate().trim())+"','yyyy-mm-dd')" 
							+ " AND EndorseNo>='"+escapeQuotes(dbPrpPhead.getEndorseNo().trim())+"'"
							+ " ORDER BY EndorDate DESC,EndorseNo DESC";
			//根据保单号和反过期 退批时间的大小排列查出所有外部数据
			blPrpPhead.query(strWherePart);
			for(int x = 0;x< blPrpPhead.getSize();x++){	
                //得到批单信息	
				prpPheadSchema = blPrpPhead.getArr(x);																					
				//从该次批单号开始回推，得到PrpCexpenseSchema
				blPrpCexpense1 = backWard(prpPheadSchema.getEndorseNo(),blPrpCexpense);
				// The walk stops after the second-to-last entry, so the oldest entry, at index
				// getSize()-1, is never replayed. Its endorsement number is kept in strEndorseNo.
				// With one entry this test is never true, and that single entry is replayed. With
				// no entries, blPrpCexpense1 stays the empty list created above.
				if(x==blPrpPhead.getSize()-2){
					strEndorseNo = blPrpPhead.getArr(x+1).getEndorseNo(); 
					break;
				}
			}
			//判断是否有所有险别
			boolean ishave = false;
			//有关A表的操作
			blPrpGJexpense = new BLPrpGJexpense();
			for (int k= 0;k < blPrpPexpense.getSize();k++){
				
				prpPexpenseSchema =blPrpPexpense.getArr(k);
				
				// Element 0 is read on every pass, whatever k is. The type-1 record always copies
				// the first A row. If the A list is empty, this call runs on an empty list.
				prpCexpenseSchema =blPrpCexpense1.getArr(0);
				
				//编辑表
				if(prpPexpenseSchema.getFlag().length()>0&&prpPexpenseSchema.getFlag().substring(0,1).equals("U")){
					//保存P表
					prpGJexpenseSchema = new PrpGJexpenseSchema();
					prpGJexpenseSchema.setEndorseNo(prpPexpenseSchema.getEndorseNo());  //批单号
					prpGJexpenseSchema.setPolicyNo(prpPexpenseSchema.getPolicyNo());  //保单号
					prpGJexpenseSchema.setRiskCode(prpPexpenseSchema.getRiskCode());  //险别编码 	
					prpGJexpenseSchema.setManageFeeRate(prpPexpenseSchema.getManageFeeRate());  //管理费率	
					prpGJexpenseSchema.setMaxManageFeeRate(prpPexpenseSchema.getMaxManageFeeRate());  //最高费用率	
					prpGJexpenseSchema.setFlag(prpPexpenseSchema.getFlag());//与生成保单一致 
					prpGJexpenseSchema.setBasePerformanceRate(prpPexpenseSchema.getBasePerformanceRate());	  //基本业绩比率	
					prpGJexpenseSchema.setBasePerformance(prpPexpenseSchema.getBasePerformance());  //基本业绩	
					prpGJexpenseSchema.setEncouragePerformanceRate(prpPexpenseSchema.getEncouragePerformanceRate());  //鼓励性业绩比率	
					prpGJexpenseSchema.setEncouragePerformance(prpPexpenseSchema.getEncouragePerformance());  //鼓励性业绩	
					prpGJexpenseSchema.setChgBasePerformance(prpPexpenseSchema.getChgBasePerformance());  //基准业绩变更		
					
					//首位标志置为U，其余标志位保留
					String strPToCFlag = prpPexpenseSchema.getFlag();
					// The first character is rewritten and the rest of the flag is kept, e.g. U12
					// stays U12. This overrides the plain copy made a few lines above.
					prpGJexpenseSchema.setFlag("U"+strPToCFlag.substring(1, strPToCFlag.length()));
					
					blPrpGJexpense.setArr(prpGJexpenseSchema);
					
					
				
					// Type-0 record: a B-row copy whose base performance change has its sign
					// reversed.
					prpGJBHexpenseSchema = new PrpGJBHexpenseSchema();
					prpGJBHexpenseSchema.setEndorseNo(prpPexpenseSchema.getEndorseNo());  //批单号
					prpGJBHexpenseSchema.setPolicyNo(prpPexpenseSchema.getPolicyNo());  //保单号
					prpGJBHexpenseSchema.setRiskCode(prpPexpenseSchema.getRiskCode());  //险别编码 	
					prpGJBHexpenseSchema.setManageFeeRate(prpPexpenseSchema.getManageFeeRate());  //管理费率	
					prpGJBHexpenseSchema.setMaxManageFeeRate(prpPexpenseSchema.getMaxManageFeeRate());  //最高费用率	
					prpGJBHexpenseSchema.setFlag(prpPexpenseSchema.getFlag());//与生成保单一致 
					prpGJBHexpenseSchema.setBasePerformanceRate(prpPexpenseSchema.getBasePerformanceRate());	  //基本业绩比率	
					prpGJBHexpenseSchema.setBasePerformance(prpPexpenseSchema.getBasePerformance());  //基本业绩	
					prpGJBHexpenseSchema.setEncouragePerformanceRate(prpPexpenseSchema.getEncouragePerformanceRate());  //鼓励性业绩比率	
					prpGJBHexpenseSchema.setEncouragePerformance(prpPexpenseSchema.getEncouragePerformance());  //鼓励性业绩	
					// Negates the stored decimal text. For example, 120.5 becomes -120.5 and 0
					// becomes -0.0. Text that is not a number throws NumberFormatException, and
					// null throws NullPointerException, which ends the whole method.
					prpGJBHexpenseSchema.setChgBasePerformance(String.valueOf( -Double.parseDouble(prpPexpenseSchema.getChgBasePerformance())));  //基准业绩变更取反		
												
					//首位标志置为u，其余标志位保留
					strPToCFlag = prpPexpenseSchema.getFlag();
					// A lowercase u marks the negated type-0 record, e.g. U12 becomes u12. This
					// separates it from the uppercase U type-1 record of the same endorsement.
					prpGJBHexpenseSchema.setFlag("u"+strPToCFlag.substring(1, strPToCFlag.length()));
					//保存PrpGJBHexpenseSchema
					blPrpGJBHexpense = new BLPrpGJBHexpense();
					blPrpGJBHexpense.setArr(prpGJBHexpenseSchema);
					blPrpGJBHexpense.save(dbPool);									
					// Type-1 record: the endorsement number comes from the B row, and every other
					// field comes from the A row.
					prpGJBHexpenseSchema = new PrpGJBHexpenseSchema();
					prpGJBHexpenseSchema.setEndorseNo(prpPexpenseSchema.getEndorseNo());  //批单号
					prpGJBHexpenseSchema.setPolicyNo(prpCexpenseSchema.getPolicyNo());  //保单号
					prpGJBHexpenseSchema.setRiskCode(prpCexpenseSchema.getRiskCode());  //险别编码 	
					prpGJBHexpenseSchema.setManageFeeRate(prpCexpenseSchema.getManageFeeRate());  //管理费率	
					prpGJBHexpenseSchema.setMaxManageFeeRate(prpCexpenseSchema.getMaxManageFeeRate());  //最高费用率	
					prpGJBHexpenseSchema.setFlag(prpCexpenseSchema.getFlag());//A 与生成保单一致 
					prpGJBHexpenseSchema.setBasePerformanceRate(prpCexpenseSchema.getBasePerformanceRate());	  //基本业绩比率	
					prpGJBHexpenseSchema.setBasePerformance(prpCexpenseSchema.getBasePerformance());  //基本业绩	
					prpGJBHexpenseSchema.setEncouragePerformanceRate(prpCexpenseSchema.getEncouragePerformanceRate());  //鼓励性业绩比率	
					prpGJBHexpenseSchema.setEncouragePerformance(prpCexpenseSchema.getEncouragePerformance());  //鼓励性业绩	
					// The base performance change is filled with the A row's base performance, not
					// with a difference.
					prpGJBHexpenseSchema.setChgBasePerformance(prpCexpenseSchema.getBasePerformance());  //基准业绩变更取A表基本业绩		
												
					//首位标志置为U，其余标志位保留
					strPToCFlag = prpPexpenseSchema.getFlag();
					// The flag is built from the B row's flag, not the A row's. This replaces the
					// A flag that was copied in above.
					prpGJBHexpenseSchema.setFlag("U"+strPToCFlag.substring(1, strPToCFlag.length()));
					//保存PrpGJBHexpenseSchema
					blPrpGJBHexpense = new BLPrpGJBHexpense();
					blPrpGJBHexpense.setArr(prpGJBHexpenseSchema);
					blPrpGJBHexpense.save(dbPool);	
				} //if U END
				
				//新增表
				if(prpPexpenseSchema.getFlag().length()>0&&prpPexpenseSchema.getFlag().substring(0,1).equals("I")){
					//保存P表
					prpGJexpenseSchema = new PrpGJexpenseSchema();
					prpGJexpenseSchema.setEndorseNo(prpPexpenseSchema.getEndorseNo());  //批单号
					prpGJexpenseSchema.setPolicyNo(prpPexpenseSchema.getPolicyNo());  //保单号
					prpGJexpenseSchema.setRiskCode(prpPexpenseSchema.getRiskCode());  //险别编码 	
					prpGJexpenseSchema.setManageFeeRate(prpPexpenseSchema.getManageFeeRate());  //管理费率	
					prpGJexpenseSchema.setMaxManageFeeRate(prpPexpenseSchema.getMaxManageFeeRate());  //最高费用率	
					prpGJexpenseSchema.setFlag(prpPexpenseSchema.getFlag());//与生成保单一致 
					prpGJexpenseSchema.setBasePerformanceRate(prpPexpenseSchema.getBasePerformanceRate());	  //基本业绩比率	
					prpGJexpenseSchema.setBasePerformance(prpPexpenseSchema.getBasePerformance());  //基本业绩	
					prpGJexpenseSchema.setEncouragePerformanceRate(prpPexpenseSchema.getEncouragePerformanceRate());  //鼓励性业绩比率	
					prpGJexpenseSchema.setEncouragePerformance(prpPexpenseSchema.getEncouragePerformance());  //鼓励性业绩	
					prpGJexpenseSchema.setChgBasePerformance(prpPexpenseSchema.getChgBasePerformance());  //基准业绩变更		
					
					//首位标志置为I，其余标志位保留
					String strPToCFlag = prpPexpenseSchema.getFlag();
					prpGJexpenseSchema.setFlag("I"+strPToCFlag.substring(1, strPToCFlag.length()));
					
					blPrpGJexpense.setArr(prpGJexpenseSchema);
					
					
				
					// For I, D and B rows, the type-2 record copies the B row as it is, and only
					// the first flag letter is rewritten.
					prpGJBHexpenseSchema = new PrpGJBHexpenseSchema();
					prpGJBHexpenseSchema.setEndorseNo(prpPexpenseSchema.getEndorseNo());  //批单号
					prpGJBHexpenseSchema.setPolicyNo(prpPexpenseSchema.getPolicyNo());  //保单号
					prpGJBHexpenseSchema.setRiskCode(prpPexpenseSchema.getRiskCode());  //险别编码 	
					prpGJBHexpenseSchema.setManageFeeRate(prpPexpenseSchema.getManageFeeRate());  //管理费率	
					prpGJBHexpenseSchema.setMaxManageFeeRate(prpPexpenseSchema.getMaxManageFeeRate());  //最高费用率	
					prpGJBHexpenseSchema.setFlag(prpPexpenseSchema.getFlag());//与生成保单一致 
					prpGJBHexpenseSchema.setBasePerformanceRate(prpPexpenseSchema.getBasePerformanceRate());	  //基本业绩比率	
					prpGJBHexpenseSchema.setBasePerformance(prpPexpenseSchema.getBasePerformance());  //基本业绩	
					prpGJBHexpenseSchema.setEncouragePerformanceRate(prpPexpenseSchema.getEncouragePerformanceRate());  //鼓励性业绩比率	
					prpGJBHexpenseSchema.setEncouragePerformance(prpPexpenseSchema.getEncouragePerformance());  //鼓励性业绩	
					prpGJBHexpenseSchema.setChgBasePerformance(prpPexpenseSchema.getChgBasePerformance());  //基准业绩变更		
					//首位标志置为I，其余标志位保留
					strPToCFlag = prpPexpenseSchema.getFlag();
					prpGJBHexpenseSchema.setFlag("I"+strPToCFlag.substring(1, strPToCFlag.length()))
					;
					//保存PrpGJBHexpenseSchema
					blPrpGJBHexpense = new BLPrpGJBHexpense();
					blPrpGJBHexpense.setArr(prpGJBHexpenseSchema);
					blPrpGJBHexpense.save(dbPool);									
				} //if I END
				
				//删除表
				if(prpPexpenseSchema.getFlag().length()>0&&prpPexpenseSchema.getFlag().substring(0,1).equals("D")){
					//保存P表
					prpGJexpenseSchema = new PrpGJexpenseSchema();
					prpGJexpenseSchema.setEndorseNo(prpPexpenseSchema.getEndorseNo());  //批单号
					prpGJexpenseSchema.setPolicyNo(prpPexpenseSchema.getPolicyNo());  //保单号
					prpGJexpenseSchema.setRiskCode(prpPexpenseSchema.getRiskCode());  //险别编码 	
					prpGJexpenseSchema.setManageFeeRate(prpPexpenseSchema.getManageFeeRate());  //管理费率	
					prpGJexpenseSchema.setMaxManageFeeRate(prpPexpenseSchema.getMaxManageFeeRate());  //最高费用率	
					prpGJexpenseSchema.setFlag(prpPexpenseSchema.getFlag());//与生成保单一致 
					prpGJexpenseSchema.setBasePerformanceRate(prpPexpenseSchema.getBasePerformanceRate());	  //基本业绩比率	
					prpGJexpenseSchema.setBasePerformance(prpPexpenseSchema.getBasePerformance());  //基本业绩	
					prpGJexpenseSchema.setEncouragePerformanceRate(prpPexpenseSchema.getEncouragePerformanceRate());  //鼓励性业绩比率	
					prpGJexpenseSchema.setEncouragePerformance(prpPexpenseSchema.getEncouragePerformance());  //鼓励性业绩	
					prpGJexpenseSchema.setChgBasePerformance(prpPexpenseSchema.getChgBasePerformance());  //基准业绩变更		
					
					//首位标志置为D，其余标志位保留
					String strPToCFlag = prpPexpenseSchema.getFlag();
					prpGJexpenseSchema.setFlag("D"+strPToCFlag.substring(1, strPToCFlag.length()));
					
					blPrpGJexpense.setArr(prpGJexpenseSchema);
					
					
				
					prpGJBHexpenseSchema = new PrpGJBHexpenseSchema();
					prpGJBHexpenseSchema.setEndorseNo(prpPexpenseSchema.getEndorseNo());  //批单号
					prpGJBHexpenseSchema.setPolicyNo(prpPexpenseSchema.getPolicyNo());  //保单号
					prpGJBHexpenseSchema.setRiskCode(prpPexpenseSchema.getRiskCode());  //险别编码 	
					prpGJBHexpenseSchema.setManageFeeRate(prpPexpenseSchema.getManageFeeRate());  //管理费率	
					prpGJBHexpenseSchema.setMaxManageFeeRate(prpPexpenseSchema.getMaxManageFeeRate());  //最高费用率	
					prpGJBHexpenseSchema.setFlag(prpPexpenseSchema.getFlag());//与生成保单一致 
					prpGJBHexpenseSchema.setBasePerformanceRate(prpPexpenseSchema.getBasePerformanceRate());	  //基本业绩比率	
					prpGJBHexpenseSchema.setBasePerformance(prpPexpenseSchema.getBasePerformance());  //基本业绩	
					prpGJBHexpenseSchema.setEncouragePerformanceRate(prpPexpenseSchema.getEncouragePerformanceRate());  //鼓励性业绩比率	
					prpGJBHexpenseSchema.setEncouragePerformance(prpPexpenseSchema.getEncouragePerformance());  //鼓励性业绩	
					prpGJBHexpenseSchema.setChgBasePerformance(prpPexpenseSchema.getChgBasePerformance());  //基准业绩变更		
												
					//首位标志置为D，其余标志位保留
					strPToCFlag = prpPexpenseSchema.getFlag();
					prpGJBHexpenseSchema.setFlag("D"+strPToCFlag.substring(1, strPToCFlag.length()))
					;
					//保存PrpGJBHexpenseSchema
					blPrpGJBHexpense = new BLPrpGJBHexpense();
					blPrpGJBHexpense.setArr(prpGJBHexpenseSchema);
					blPrpGJBHexpense.save(dbPool);									
				} //if D END
				
				//无变动表
				if(prpPexpenseSchema.getFlag().length()>0&&prpPexpenseSchema.getFlag().substring(0,1).equals("B")){
					//保存P表
					prpGJexpenseSchema = new PrpGJexpenseSchema();
					prpGJexpenseSchema.setEndorseNo(prpPexpenseSchema.getEndorseNo());  //批单号
					prpGJexpenseSchema.setPolicyNo(prpPexpenseSchema.getPolicyNo());  //保单号
					prpGJexpenseSchema.setRiskCode(prpPexpenseSchema.getRiskCode());  //险别编码 	
					prpGJexpenseSchema.setManageFeeRate(prpPexpenseSchema.getManageFeeRate());  //管理费率	
					prpGJexpenseSchema.setMaxManageFeeRate(prpPexpenseSchema.getMaxManageFeeRate());  //最高费用率	
					prpGJexpenseSchema.setFlag(prpPexpenseSchema.getFlag());//与生成保单一致 
					prpGJexpenseSchema.setBasePerformanceRate(prpPexpenseSchema.getBasePerformanceRate());	  //基本业绩比率	
					prpGJexpenseSchema.setBasePerformance(prpPexpenseSchema.getBasePerformance());  //基本业绩	
					prpGJexpenseSchema.setEncouragePerformanceRate(prpPexpenseSchema.getEncouragePerformanceRate());  //鼓励性业绩比率	
					prpGJexpenseSchema.setEncouragePerformance(prpPexpenseSchema.getEncouragePerformance());  //鼓励性业绩	
					prpGJexpenseSchema.setChgBasePerformance(prpPexpenseSchema.getChgBasePerformance());  //基准业绩变更		
					
					//首位标志置为B，其余标志位保留
					String strPToCFlag = prpPexpenseSchema.getFlag();
					prpGJexpenseSchema.setFlag("B"+strPToCFlag.substring(1, strPToCFlag.length()));
					
					blPrpGJexpense.setArr(prpGJexpenseSchema);
					
					
				
					prpGJBHexpenseSchema = new PrpGJBHexpenseSchema();
					prpGJBHexpenseSchema.setEndorseNo(prpPexpenseSchema.getEndorseNo());  //批单号
					prpGJBHexpenseSchema.setPolicyNo(prpPexpenseSchema.getPolicyNo());  //保单号
					prpGJBHexpenseSchema.setRiskCode(prpPexpenseSchema.getRiskCode());  //险别编码 	
					prpGJBHexpenseSchema.setManageFeeRate(prpPexpenseSchema.getManageFeeRate());  //管理费率	
					prpGJBHexpenseSchema.setMaxManageFeeRate(prpPexpenseSchema.getMaxManageFeeRate());  //最高费用率	
					prpGJBHexpenseSchema.setFlag(prpPexpenseSchema.getFlag());//与生成保单一致 
					prpGJBHexpenseSchema.setBasePerformanceRate(prpPexpenseSchema.getBasePerformanceRate());	  //基本业绩比率	
					prpGJBHexpenseSchema.setBasePerformance(prpPexpenseSchema.getBasePerformance());  //基本业绩	
					prpGJBHexpenseSchema.setEncouragePerformanceRate(prpPexpenseSchema.getEncouragePerformanceRate());  //鼓励性业绩比率	
					prpGJBHexpenseSchema.setEncouragePerformance(prpPexpenseSchema.getEncouragePerformance());  //鼓励性业绩	
					prpGJBHexpenseSchema.setChgBasePerformance(prpPexpenseSchema.getChgBasePerformance());  //基准业绩变更		
												
					//首位标志置为B，其余标志位保留
					strPToCFlag = prpPexpenseSchema.getFlag();
					prpGJBHexpenseSchema.setFlag("B"+strPToCFlag.substring(1, strPToCFlag.length()))
					;
					//保存PrpGJBHexpenseSchema
					blPrpGJBHexpense = new BLPrpGJBHexpense();
					blPrpGJBHexpense.setArr(prpGJBHexpenseSchema);
					blPrpGJBHexpense.save(dbPool);							
				} //if B END
				
			} //for k  end
			//保存P（总表）
			blPrpGJexpense.save(dbPool);
		} // for i  end
	}
}
