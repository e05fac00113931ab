package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHlimit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJlimit;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPlimit;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpGJBHlimitSchema;
import com.sylarix.prpall.schema.PrpGJlimitSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action {

    // Doubles single quotes so the value can be placed inside a quoted SQL literal.
    private String quoteSql(String value) {
        // A null value is returned as null rather than escaped.
        return value == null ? null : value.replace("'", "''");
    }

    // Saves the limit records of a policy: compares the limits before each endorsement
    // with the endorsement's limits and writes the resulting rows.
    public void savePrpgjlimit(String policyno,DbPool dbPool)throws UserException,Exception{
    	    BLPrpClimit blPrpClimit = new BLPrpClimit();//存放后批单责任限额表
            BLPrpClimit blPrpClimit1 = new BLPrpClimit();//存放前批单责任限额表数据
            BLPrpPlimit blPrpPlimit = new BLPrpPlimit(); //批改责任限额表
            BLPrpGJlimit blPrpGJlimit =null;//共保批改责任限额表
            BLPrpGJBHlimit blPrpGJBHlimit=null;//共保批改暂存表
            PrpGJlimitSchema prpGJlimitSchema=null;
            PrpGJBHlimitSchema prpGJBHlimitSchema=null;
            PrpPheadSchema prpPheadSchema=new PrpPheadSchema();
            ArrayList endorsenoList=new ArrayList();
            BLPrpPhead blPrpPhead=new BLPrpPhead();
            String strEndorseNo="";
            PrpClimitSchema prpClimitSchema=new PrpClimitSchema();
            PrpPlimitSchema prpPlimitSchema=new PrpPlimitSchema();
            PrpPlimitSchema prpPlimitSchema1=new PrpPlimitSchema();
            // The escaped number is used only inside SQL text. The unescaped policyno is passed to
            // getData.
            String safePolicyNo=policyno==null?null:policyno.replace("'","''"); //转义单引号
            // Distinct endorsement numbers are read in ascending order, so endorsements are
            // processed from the earliest to the latest.
            String condtion="select distinct(Endorseno) from prpplimit where policyno='"+safePolicyNo +"'"+" order by Endorseno";
            ResultSet resultSet=dbPool.query(condtion);
            while (resultSet.next()){
            	String endorseno = resultSet.getString("endorseno");
            	endorsenoList.add(endorseno);
            }
            // The result set is closed before the loop, because the loop runs further queries
            // through the same pool.
            resultSet.close();
            String strWherePart="";
            // The policy's current limits are loaded once and reused as input for every
            // endorsement.
            blPrpClimit.getData(policyno); //获取新的限额数据
            for (int i=0;i<endorsenoList.size();i++){
            		DBPrpPhead dbPrpPhead = new DBPrpPhead(); //SQL操作类
                	// The endorsement head supplies the date and number used in the next query. A
                	// missing head would make trim fail.
                	dbPrpPhead.getInfo((String)endorsenoList.get(i));
                	
                	// Rows are sorted by flag in descending order. The loops below depend on this
                	// ordering when rows are read by index.
                	blPrpPlimit.query(" EndorseNo="+"'"+quoteSql((String)endorsenoList.get(i))+"'"+" order by flag desc");
                	// This selects the policy's endorsements dated on or after this endorsement
                	// and numbered at or above it, newest first. The loop below walks them in that
                	// order.
                	strWherePart="PolicyNo='"+safePolicyNo +"'"+" AND EndorDate>=sylarix_to_date('"+ quoteSql(dbPrpPhead.getEndorDate().trim())+"','yyyy-mm-dd')"+
                			" AND EndorseNo>='"+quoteSql(dbPrpPhead.getEndorseNo().trim())+"'"+" ORDER BY EndorDate DESC,EndorseNo DESC";
                blPrpPhead.query(strWherePart); //查询数据
                for(int x=0;x<blPrpPhead.getSize();x++){
                	prpPheadSchema=blPrpPhead.getArr(x);
                	blPrpClimit1=backWard(prpPheadSchema.getEndorseNo(),blPrpClimit); //获取上一次限额数据
                	// Rows come newest first, so the loop stops one short of the oldest row.
                	// strEndorseNo then holds the oldest row's endorsement number, and
                	// blPrpClimit1 holds the result for the row just before it. With one row, this
                	// test compares 0 with -1, so the loop runs once and never breaks. With no
                	// rows, blPrpClimit1 keeps its value from the previous endorsement, or stays
                	// empty on the first pass.
                	if(x==blPrpPhead.getSize()-2){
                		strEndorseNo=blPrpPhead.getArr(x+1).getEndorseNo();
                		break;
                	}
                }
                boolean ishave=false;
                // A fresh batch is built for each endorsement and saved once after its rows are
                // processed, so rows never leak between endorsements.
                blPrpGJlimit=new BLPrpGJlimit();
                for (int k=0;k<blPrpPlimit.getSize();k++){
                	prpPlimitSchema=blPrpPlimit.getArr(k);
	                // Every earlier limit is checked against row k. If the earlier set is empty,
	                // only the I, D and B checks below apply to row k.
	                for (int j=0;j<blPrpClimit1.getSize();j++){
	                	ishave=false;
	                	prpClimitSchema=blPrpClimit1.getArr(j);
	                	for (int m=0;m<blPrpPlimit.getSize();m++){
	                		prpPlimitSchema1=blPrpPlimit.getArr(m);
	                		// ishave becomes true as soon as any row of this endorsement differs
	                		// from row k in LimitNo, LimitType or Currency. The carry-over branch
	                		// below therefore runs only when every row shares row k's key.
	                		if(!prpPlimitSchema1.getLimitNo().equals(prpPlimitSchema.getLimitNo())||!prpPlimitSchema1.getLimitType().equals(prpPlimitSchema.getLimitType())||!prpPlimitSchema1.getCurrency().equals(prpPlimitSchema.getCurrency())){
	                			ishave=true;
	                			break;
	                		}
	                	}
	                	//UPDATE:批单前后限额相同且标志为U,将新data加入批单表和暂存表
	                	if((prpClimitSchema.getLimitNo().equals(prpPlimitSchema.getLimitNo()))&&(prpClimitSchema.getLimitType().equals(prpPlimitSchema.getLimitType()))
	                			&&(prpClimitSchema.getCurrency().equals(prpPlimitSchema.getCurrency()))&&(prpPlimitSchema.getFlag().length()>0)
	                			&&(prpPlimitSchema.getFlag().substring(0,1).equals("U"))){
	                		prpGJlimitSchema=new PrpGJlimitSchema();
	                		prpGJlimitSchema.setEndorseNo(prpPlimitSchema.getEndorseNo());
	                		prpGJlimitSchema.setPolicyNo(prpPlimitSchema.getPolicyNo());
	                		prpGJlimitSchema.setRiskCode(prpPlimitSchema.getRiskCode());
	                		prpGJlimitSchema.setLimitGrade(prpPlimitSchema.getLimitGrade());
	                		prpGJlimitSchema.setLimitNo(prpPlimitSchema.getLimitNo());
	                		prpGJlimitSchema.setLimitType(prpPlimitSchema.getLimitType());
	                		prpGJlimitSchema.setCurrency(prpPlimitSchema.getCurrency());
	                		prpGJlimitSchema.setLimitFee(prpPlimitSchema.getLimitFee());
	                		prpGJlimitSchema.setCalculateFlag(prpPlimitSchema.getCalculateFlag());
	                		prpGJlimitSchema.setLimitFlag(prpPlimitSchema.getLimitFlag());
	                		prpGJlimitSchema.setChgLimitFee(prpPlimitSchema.getChgLimitFee());
	                		prpGJlimitSchema.setFlag(prpPlimitSchema.getFlag());
	                		// The forced flag replaces whatever was copied from the endorsement
	                		// row.
	                		prpGJlimitSchema.setFlag("U");
	                		blPrpGJlimit.setArr(prpGJlimitSchema);//加入批单表
	                		prpGJBHlimitSchema=new PrpGJBHlimitSchema();
	                		prpGJBHlimitSchema.setEndorseNo(prpPlimitSchema.getEndorseNo());
	                		prpGJBHlimitSchema.setPolicyNo(prpPlimitSchema.getPolicyNo());
	                		prpGJBHlimitSchema.setRiskCode(prpPlimitSchema.getRiskCode());
	                		prpGJBHlimitSchema.setLimitGrade(prpPlimitSchema.getLimitGrade());
	                		prpGJBHlimitSchema.setLimitNo(prpPlimitSchema.getLimitNo());
	                		prpGJBHlimitSchema.setLimitType(prpPlimitSchema.getLimitType());
	                		prpGJBHlimitSchema.setCurrency(prpPlimitSchema.getCurrency());
	                		prpGJBHlimitSchema.setLimitFee(prpPlimitSchema.getLimitFee());
	                		prpGJBHlimitSchema.setCalculateFlag(prpPlimitSchema.getCalculateFlag());
	                		prpGJBHlimitSchema.setLimitFlag(prpPlimitSchema.getLimitFlag());
	                		// This reversing row cancels the new fee. For example, LimitFee "500"
	                		// gives ChgLimitFee "-500.0". Double.parseDouble throws on an empty or
	                		// non-numeric fee.
	                		prpGJBHlimitSchema.setChgLimitFee(String.valueOf(-Double.parseDouble(prpPlimitSchema.getLimitFee())));
	                		prpGJBHlimitSchema.setFlag(prpPlimitSchema.getFlag());
	                		// The second setFlag overrides the copied flag. The lowercase "u"
	                		// marks the reversing row so it can be told apart from the "U" row
	                		// saved next.
	                		prpGJBHlimitSchema.setFlag("u");
	                		// Each staging row is saved at once with its own new collection. Batch
	                		// rows, by contrast, are saved together only after all rows of the
	                		// endorsement have been processed.
	                		blPrpGJBHlimit=new BLPrpGJBHlimit(); //加入暂存表
	                		blPrpGJBHlimit.setArr(prpGJBHlimitSchema);
	                		blPrpGJBHlimit.save(dbPool);
	                		prpGJBHlimitSchema=new PrpGJBHlimitSchema();
	                		prpGJBHlimitSchema.setEndorseNo(prpPlimitSchema.getEndorseNo());
	                		prpGJBHlimitSchema.setPolicyNo(prpClimitSchema.getPolicyNo());
	                		prpGJBHlimitSchema.setRiskCode(prpClimitSchema.getRiskCode());
	                		prpGJBHlimitSchema.setLimitGrade(prpClimitSchema.getLimitGrade());
	                		prpGJBHlimitSchema.setLimitNo(prpClimitSchema.getLimitNo());
	                		prpGJBHlimitSchema.setLimitType(prpClimitSchema.getLimitType());
	                		prpGJBHlimitSchema.setCurrency(prpClimitSchema.getCurrency());
	                		prpGJBHlimitSchema.setLimitFee(prpClimitSchema.getLimitFee());
	                		prpGJBHlimitSchema.setCalculateFlag(prpClimitSchema.getCalculateFlag());
	                		prpGJBHlimitSchema.setLimitFlag(prpClimitSchema.getLimitFlag());
	                		// The change amount is the earlier fee plus this endorsement's change.
	                		// For example, 1000 plus 200 gives "1200.0". Both values must parse as
	                		// numbers.
	                		prpGJBHlimitSchema.setChgLimitFee(String.valueOf(Double.parseDouble(prpClimitSchema.getLimitFee())+Double.parseDouble(prpPlimitSchema.getChgLimitFee())));
	                		prpGJBHlimitSchema.setFlag(prpPlimitSchema.getFlag());
	                		// This row carries the earlier limit's values with the combined change
	                		// amount, stored under the current endorsement number.
	                		prpGJBHlimitSchema.setFlag("U");
	                		blPrpGJBHlimit=new BLPrpGJBHlimit();
	                		blPrpGJBHlimit.setArr(prpGJBHlimitSchema);
	                		blPrpGJBHlimit.save(dbPool);//加入暂时表
	                	} //前批单限额尚未加入批单表,将其原data加入批单表
	                	else if (blPrpGJlimit.search(prpClimitSchema.getLimitNo(),prpClimitSchema.getLimitType(),prpClimitSchema.getCurrency())==-1&&
	                			(!prpPlimitSchema1.getLimitNo().equals(prpClimitSchema.getLimitNo())||
                				!prpPlimitSchema1.getCurrency().equals(prpClimitSchema.getCurrency())||
                				!prpPlimitSchema1.getLimitType().equals(prpClimitSchema.getLimitType()))&&!ishave){
			                   	prpGJlimitSchema=new PrpGJlimitSchema();
		                		prpGJlimitSchema.setEndorseNo(prpPlimitSchema.getEndorseNo());
		                		prpGJlimitSchema.setPolicyNo(prpClimitSchema.getPolicyNo());
		                		prpGJlimitSchema.setRiskCode(prpClimitSchema.getRiskCode());
		                		prpGJlimitSchema.setLimitGrade(prpClimitSchema.getLimitGrade());
		                		prpGJlimitSchema.setLimitNo(prpClimitSchema.getLimitNo());
		                		prpGJlimitSchema.setLimitType(prpClimitSchema.getLimitType());
		                		prpGJlimitSchema.setCurrency(prpClimitSchema.getCurrency());
		                		prpGJlimitSchema.setLimitFee(prpClimitSchema.getLimitFee());
		                		prpGJlimitSchema.setCalculateFlag(prpClimitSchema.getCalculateFlag());
		                		prpGJlimitSchema.setLimitFlag(prpClimitSchema.getLimitFlag());
		                		// A limit carried over unchanged gets a zero change amount and an
		                		// empty flag, which sets it apart from the U, I, D and B rows.
		                		prpGJlimitSchema.setChgLimitFee("0.0");
		                		prpGJlimitSchema.setFlag("");
		                		blPrpGJlimit.setArr(prpGJlimitSchema);
	                			
	                	}
	                }
	                
	                // Inserted limits are copied as they are, into both the batch and the staging
	                // table, whatever the earlier limits contain.
	                if((prpPlimitSchema.getFlag().length()>0)&&(prpPlimitSchema.getFlag().substring(0,1).equals("I"))){
	                	prpGJlimitSchema=new PrpGJlimitSchema();
                		prpGJlimitSchema.setEndorseNo(prpPlimitSchema.getEndorseNo());
                		prpGJlimitSchema.setPolicyNo(prpPlimitSchema.getPolicyNo());
                		prpGJlimitSchema.setRiskCode(prpPlimitSchema.getRiskCode());
                		prpGJlimitSchema.setLimitGrade(prpPlimitSchema.getLimitGrade());
                		prpGJlimitSchema.setLimitNo(prpPlimitSchema.getLimitNo());
                		prpGJlimitSchema.setLimitType(prpPlimitSchema.getLimitType());
                		prpGJlimitSchema.setCurrency(prpPlimitSchema.getCurrency());
                		prpGJlimitSchema.setLimitFee(prpPlimitSchema.getLimitFee());
                		prpGJlimitSchema.setCalculateFlag(prpPlimitSchema.getCalculateFlag());
                		prpGJlimitSchema.setLimitFlag(prpPlimitSchema.getLimitFlag());
                		prpGJlimitSchema.setChgLimitFee(prpPlimitSchema.getChgLimitFee());
                		prpGJlimitSchema.setFlag(prpPlimitSchema.getFlag());
                		prpGJlimitSchema.setFlag("I");
                		blPrpGJlimit.setArr(prpGJlimitSchema);
                		prpGJBHlimitSchema=new PrpGJBHlimitSchema();
                		prpGJBHlimitSchema.setEndorseNo(prpPlimitSchema.getEndorseNo());
                		prpGJBHlimitSchema.setPolicyNo(prpPlimitSchema.getPolicyNo());
                		prpGJBHlimitSchema.setRiskCode(prpPlimitSchema.getRiskCode());
                		prpGJBHlimitSchema.setLimitGrade(prpPlimitSchema.getLimitGrade());
                		prpGJBHlimitSchema.setLimitNo(prpPlimitSchema.getLimitNo());
                		prpGJBHlimitSchema.setLimitType(prpPlimitSchema.getLimitType());
                		prpGJBHlimitSchema.setCurrency(prpPlimitSchema.getCurrency());
                		prpGJBHlimitSchema.setLimitFee(prpPlimitSchema.getLimitFee());
                		prpGJBHlimitSchema.setCalculateFlag(prpPlimitSchema.getCalculateFlag());
                		prpGJBHlimitSchema.setLimitFlag(prpPlimitSchema.getLimitFlag());
                		prpGJBHlimitSchema.setChgLimitFee(prpPlimitSchema.getChgLimitFee());
                		prpGJBHlimitSchema.setFlag(prpPlimitSchema.getFlag());
                		// The same values go to the staging table with flag "I", and are saved at
                		// once.
                		prpGJBHlimitSchema.setFlag("I");
                		blPrpGJBHlimit=new BLPrpGJBHlimit();
                		blPrpGJBHlimit.setArr(prpGJBHlimitSchema);
                		blPrpGJBHlimit.save(dbPool);//加入暂时表
	                }
	                // Deleted limits are recorded the same way as inserts, with the flag forced to
	                // "D".
	                if((prpPlimitSchema.getFlag().length()>0)&&(prpPlimitSchema.getFlag().substring(0,1).equals("D"))){
		            	prpGJlimitSchema=new PrpGJlimitSchema();
		        		prpGJlimitSchema.setEndorseNo(prpPlimitSchema.getEndorseNo());
		        		prpGJlimitSchema.setPolicyNo(prpPlimitSchema.getPolicyNo());
		        		prpGJlimitSchema.setRiskCode(prpPlimitSchema.getRiskCode());
		        		prpGJlimitSchema.setLimitGrade(prpPlimitSchema.getLimitGrade());
		        		prpGJlimitSchema.setLimitNo(prpPlimitSchema.getLimitNo());
		        		prpGJlimitSchema.setLimitType(prpPlimitSchema.getLimitType());
		        		prpGJlimitSchema.setCurrency(prpPlimitSchema.getCurrency());
		        		prpGJlimitSchema.setLimitFee(prpPlimitSchema.getLimitFee());
		        		prpGJlimitSchema.setCalculateFlag(prpPlimitSchema.getCalculateFlag());
		        		prpGJlimitSchema.setLimitFlag(prpPlimitSchema.getLimitFlag());
		        		prpGJlimitSchema.setChgLimitFee(prpPlimitSchema.getChgLimitFee());
		        		prpGJlimitSchema.setFlag(prpPlimitSchema.getFlag());
		        		prpGJlimitSchema.setFlag("D");
		        		blPrpGJlimit.setArr(prpGJlimitSchema);
		        		prpGJBHlimitSchema=new PrpGJBHlimitSchema();
		        		prpGJBHlimitSchema.setEndorseNo(prpPlimitSchema.getEndorseNo());
		        		prpGJBHlimitSchema.setPolicyNo(prpPlimitSchema.getPolicyNo());
		        		prpGJBHlimitSchema.setRiskCode(prpPlimitSchema.getRiskCode());
		        		prpGJBHlimitSchema.setLimitGrade(prpPlimitSchema.getLimitGrade());
		        		prpGJBHlimitSchema.setLimitNo(prpPlimitSchema.getLimitNo());
		        		prpGJBHlimitSchema.setLimitType(prpPlimitSchema.getLimitType());
		        		prpGJBHlimitSchema.setCurrency(prpPlimitSchema.getCurrency());
		        		prpGJBHlimitSchema.setLimitFee(prpPlimitSchema.getLimitFee());
		        		prpGJBHlimitSchema.setCalculateFlag(prpPlimitSchema.getCalculateFlag());
		        		prpGJBHlimitSchema.setLimitFlag(prpPlimitSchema.getLimitFlag());
		        		prpGJBHlimitSchema.setChgLimitFee(prpPlimitSchema.getChgLimitFee());
		        		prpGJBHlimitSchema.setFlag(prpPlimitSchema.getFlag());
		        		prpGJBHlimitSchema.setFlag("D");
		        		blPrpGJBHlimit=new BLPrpGJBHlimit();
		        		blPrpGJBHlimit.setArr(prpGJBHlimitSchema);
		        		blPrpGJBHlimit.save(dbPool);//加入暂时表
		            }
	                // A B row is written only if the same key exists among the earlier limits.
	                // Otherwise the row is skipped.
	                if((prpPlimitSchema.getFlag().length()>0)&&(prpPlimitSchema.getFlag().substring(0,1).equals("B"))){
	                	int intCurr=0;
	                	int intFindFlag=0;
	                	// search returns the index of the matching earlier limit, or a negative
	                	// value when there is none.
	                	intCurr=blPrpClimit1.search(prpPlimitSchema.getLimitNo(),prpPlimitSchema.getLimitType(),prpPlimitSchema.getCurrency());
	                	if(intCurr>=0){
	                		prpGJlimitSchema=new PrpGJlimitSchema();
	                		prpGJlimitSchema.setEndorseNo(prpPlimitSchema.getEndorseNo());
	                		prpGJlimitSchema.setPolicyNo(prpPlimitSchema.getPolicyNo());
	                		prpGJlimitSchema.setRiskCode(prpPlimitSchema.getRiskCode());
	                		prpGJlimitSchema.setLimitGrade(prpPlimitSchema.getLimitGrade());
	                		prpGJlimitSchema.setLimitNo(prpPlimitSchema.getLimitNo());
	                		prpGJlimitSchema.setLimitType(prpPlimitSchema.getLimitType());
	                		prpGJlimitSchema.setCurrency(prpPlimitSchema.getCurrency());
	                		prpGJlimitSchema.setLimitFee(prpPlimitSchema.getLimitFee());
	                		prpGJlimitSchema.setCalculateFlag(prpPlimitSchema.getCalculateFlag());
	                		prpGJlimitSchema.setLimitFlag(prpPlimitSchema.getLimitFlag());
	                		prpGJlimitSchema.setChgLimitFee(prpPlimitSchema.getChgLimitFee());
	                		prpGJlimitSchema.setFlag(prpPlimitSchema.getFlag());
	                		prpGJlimitSchema.setFlag("B");
	                		blPrpGJlimit.setArr(prpGJlimitSchema);
	                		prpGJBHlimitSchema=new PrpGJBHlimitSchema();
	                		prpGJBHlimitSchema.setEndorseNo(prpPlimitSchema.getEndorseNo());
	                		prpGJBHlimitSchema.setPolicyNo(prpPlimitSchema.getPolicyNo());
	                		prpGJBHlimitSchema.setRiskCode(prpPlimitSchema.getRiskCode());
	                		prpGJBHlimitSchema.setLimitGrade(prpPlimitSchema.getLimitGrade());
	                		prpGJBHlimitSchema.setLimitNo(prpPlimitSchema.getLimitNo());
	                		prpGJBHlimitSchema.setLimitType(prpPlimitSchema.getLimitType());
	                		prpGJBHlimitSchema.setCurrency(prpPlimitSchema.getCurrency());
	                		prpGJBHlimitSchema.setLimitFee(prpPlimitSchema.getLimitFee());
	                		prpGJBHlimitSchema.setCalculateFlag(prpPlimitSchema.getCalculateFlag());
	                		prpGJBHlimitSchema.setLimitFlag(prpPlimitSchema.getLimitFlag());
	                		prpGJBHlimitSchema.setChgLimitFee(prpPlimitSchema.getChgLimitFee());
	                		prpGJBHlimitSchema.setFlag(prpPlimitSchema.getFlag());
	                		prpGJBHlimitSchema.setFlag("B");
	                		blPrpGJBHlimit=new BLPrpGJBHlimit();
	                		blPrpGJBHlimit.setArr(prpGJBHlimitSchema);
	                		blPrpGJBHlimit.save(dbPool);//加入暂时表
	                	}
	                }
                }
                //保存批单表
                blPrpGJlimit.save(dbPool);
            }
            
    }

}
