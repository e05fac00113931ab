package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleA 
{
    
	//计费处理类：处理保单"I"
    private static final Log logger = LogFactory.getLog(PremCalCarSettleA.class);

    
    
    /**
     * 获取d3、d4、a的组合种类保存在协保主表的multikind 字段中，如果没有则为空
     * 	d3、d4 -> b
     *  a -> a
     *  	
     *  d3、d4 和 a 同时存在 -> c
     *  
     *  方法功能：<br>
     * 返回标志位（存入协保主表的MULTIKIND字段标志）
     * @param iblProposal：BLProposal 提案
     * @return
     * @throws Exception
     */
    public String getMultiKindForT(BLProposal iblProposal) throws Exception {
    	
    	String MultiKind = "";
    	
    	boolean HasKindA = false;
    	boolean HasKindD3D4 = false;
    	
    	// Exceptions are logged and swallowed despite the throws clause, so callers cannot tell a
    	// failure from having none of these kinds.
    	try {
    		
    		int i = 0;
    		for(; i<iblProposal.getBLPrpTitemKind().getSize();i++){
    			
    			// Kind codes are trimmed and compared case-sensitively; a null kind code throws,
    			// and the catch returns whatever MultiKind held, which is still the empty string.
    			if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().trim().equals("A")){
    			
    				HasKindA = true;
    			
    			}else if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().trim().equals("D3") 
    					|| iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().trim().equals("D4")){
    				
    				HasKindD3D4 = true;
    				
    			}
    		}
    		
    		// Order matters: later checks overwrite earlier ones, so both kinds together end as
    		// "c". With neither kind the result stays the empty string.
    		if(HasKindA) {
    			MultiKind = "a";
    		}
    		if(HasKindD3D4){
    			MultiKind = "b";
    		}
    		if(HasKindD3D4 && HasKindA){
    			MultiKind = "c";
    		}
			
		} catch (Exception e) {
			logger.error("getMultiKindForT(BLProposal)", e);
		}

    	return MultiKind;
    }
    
    /**
     * 获取d3、d4、a的组合种类保存在协保主表的multikind 字段中，如果没有则为空
     * 	d3、d4 -> b
     *  a -> a
     *  	
     *  d3、d4 和 a 同时存在 -> c
     * 方法功能：<br>
     * 返回标志位（存入协保主表的MULTIKIND字段标志）
     * @param iblPolicy：BLPolicy 保单
     * @return
     * @throws Exception
     */
    public String getMultiKindForC(BLPolicy iblPolicy) throws Exception {
    
    	String MultiKind = "";
    	
    	boolean HasKindA = false;
    	boolean HasKindD3D4 = false;
    	
    	try {
    		
    		int i = 0;
    		for(; i<iblPolicy.getBLPrpCitemKind().getSize();i++){
    			
    			if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("A")){
    			
    				HasKindA = true;
    			
    			}else if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("D3") 
    					|| iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("D4")){
    				
    				HasKindD3D4 = true;
    				
    			}
    		}
    		
    		// Same precedence as the proposal version: "a", then "b", then "c" when both are
    		// present.
    		if(HasKindA) {
    			MultiKind = "a";
    		}
    		if(HasKindD3D4){
    			MultiKind = "b";
    		}
    		if(HasKindD3D4 && HasKindA){
    			MultiKind = "c";
    		}
			
		} catch (Exception e) {
			logger.error("getMultiKindForC(BLPolicy)", e);
		}

    	return MultiKind;
    	
    }
    /**
     * 如果险别A，B都有，则设置A、B组合的多险种费率标志
     * 方法功能：<br>
     * 操作提案信息对象：根据A,B的险别子信息设置A，B组合的多险种费率标志
     * @param blProposal 提案信息
     * @param premPrpItemKindSchema 险别费率信息
     * @return void
     */
    public void treatPrptMultiRiskRate(BLProposal blProposal, PremPrpItemKindSchema premPrpItemKindSchema){
    	
    	String KindCode = "";
    	boolean HasKindA = false;
    	boolean HasKindB = false;
    	
    	// A null proposal throws here, outside the try block, so this failure reaches the caller
    	// instead of being logged.
    	BLPrpTitemKind blPrpTitemKind = blProposal.getBLPrpTitemKind();
    	int count = 0;
        
    	try {
        
    		//计算共有多少险别
            count =  blPrpTitemKind.getSize();
            
            //查出是否同时有A险和B险
        	for(int i=0;i<count;i++){    		
        		
        		KindCode = blPrpTitemKind.getArr(i).getKindCode();
        		
        		//查询是否有A险
        		if(KindCode.trim().equals("A")){
        			HasKindA = true;
        		}else if(KindCode.trim().equals("B")){
        			//查询是否有B险
        			HasKindB = true;
        		}
        	}
    		
    		// Only sets "1"; when A and B are not both present the existing MultiRiskRate on the
    		// schema is left as it was.
    		if(HasKindA&&HasKindB){
    			premPrpItemKindSchema.setMultiRiskRate("1");
    		}
        	 
		} catch (Exception e) {
			logger.error("treatPrptMultiRiskRate(BLProposal, PremPrpItemKindSchema)", e);
		}
    }
    
    
    /**
     * 如果险别A，B都有，则设置A、B组合的多险种费率标志
     * 方法功能：<br>
     * 操作保单信息对象：根据A,B的险别子信息设置A，B组合的多险种费率标志，
     * 标志首位为"I"的险别不参与计算
     * @param blPolicy 保单信息
     * @param premPrpItemKindSchema 险别费率信息
     * @return void
     */
    public void treatPrpcMultiRiskRate(BLPolicy blPolicy, PremPrpItemKindSchema premPrpItemKindSchema){
    	
    	String KindCode = "";
    	String flag = " ";
    	boolean HasKindA = false;
    	boolean HasKindB = false;
    	
    	// Obtained outside the try block, so a null policy throws to the caller.
    	BLPrpCitemKind blPrpCitemKind = blPolicy.getBLPrpCitemKind();
    	int count = 0;
        
    	try {
        
    		//计算共有多少险别
            count =  blPrpCitemKind.getSize();
            
            //查出是否同时有A险和B险（跳过标志首位为"I"的险别）
        	for(int i=0;i<count;i++){    		
        		
        		KindCode = blPrpCitemKind.getArr(i).getKindCode();
        		flag =  blPrpCitemKind.getArr(i).getFlag();
        		// Items whose flag starts with "I" are left out of the A/B check. An empty flag
        		// throws StringIndexOutOfBoundsException, which is caught and logged, leaving the
        		// schema unchanged.
        		if(!flag.substring(0,1).equals("I"))
        		{
	        		//查询是否有A险
	        		if(KindCode.trim().equals("A")){
	        			HasKindA = true;
	        		}else if(KindCode.trim().equals("B")){
	        			//查询是否有B险
	        			HasKindB = true;
	        		}
	        	}
        	}
    		
    		if(HasKindA&&HasKindB){
    			// The target schema's own flag is checked as well, so an "I" item never gets the
    			// multi-risk rate even when both A and B are present.
    			flag =  premPrpItemKindSchema.getFlag();
        		if(!flag.substring(0,1).equals("I"))
        		{
    			premPrpItemKindSchema.setMultiRiskRate("1");
        		}
    		}
        	 
		} catch (Exception e) {
			logger.error("treatPrpcMultiRiskRate(BLPolicy, PremPrpItemKindSchema)", e);
		}
    }
    
    /**
     * getTDriverOrder:根据性别、年龄、驾龄计算驾驶员费率并返回驾驶员序号
     * 
     * @param blProposal
     *            提案基本信息
     * @return
     * @throws Exception
     * int
     */
    public int getTDriverOrder(BLProposal blProposal) throws Exception {
        int order = 0;
        double sexRate = 0;
        double ageRate = 0;
        double drivingYearsRate = 0;
        int count = blProposal.getBLPrpTcarDriver().getSize();
        // The array is sized before the try block; if a later parse fails, the remaining slots
        // stay 0.0 and the second loop still never runs, because the exception skips it and order
        // is returned as 0.
        double[] dRate = new double[count];
       
        try {
            int i = 0;
            // 根据sex, age,drivingYears得到费率
            for (i = 0; i < blProposal.getBLPrpTcarDriver().getSize(); ++i) {
            
	                // Any sex value other than exactly "1", including a padded " 1", gets the 0.95
	                // factor; a null sex throws and ends the whole calculation.
	                if (blProposal.getBLPrpTcarDriver().getArr(i).getSex()
	                        .equals("1")) {
	                    sexRate = 1;
	                } else {
	                    sexRate = 0.95;
	                }
               
                    // 根据age得到age概率
                    if (Integer.parseInt(blProposal.getBLPrpTcarDriver()
                            .getArr(i).getAge()) < 25) {
                        ageRate = 1.05;
                    } else if (Integer.parseInt(blProposal.getBLPrpTcarDriver()
                            .getArr(i).getAge()) >= 25
                            && Integer.parseInt(blProposal.getBLPrpTcarDriver()
                                    .getArr(i).getAge()) < 30) {
                        ageRate = 1;
                    } else if (Integer.parseInt(blProposal.getBLPrpTcarDriver()
                            .getArr(i).getAge()) >= 30
                            && Integer.parseInt(blProposal.getBLPrpTcarDriver()
                                    .getArr(i).getAge()) < 40) {
                        ageRate = 0.95;
                    } else if (Integer.parseInt(blProposal.getBLPrpTcarDriver()
                            .getArr(i).getAge()) >= 40
                            && Integer.parseInt(blProposal.getBLPrpTcarDriver()
                                    .getArr(i).getAge()) < 60) {
                        ageRate = 1;
                    } else {
                        ageRate = 1.05;
                    }
                
                    // 根据drivingYears得到drivingYears概率
                    if (Float.parseFloat(blProposal.getBLPrpTcarDriver()
                            .getArr(i).getDrivingYears()) < 1) {
                        drivingYearsRate = 1.05;
                    } else if (Float.parseFloat(blProposal.getBLPrpTcarDriver()
                            .getArr(i).getDrivingYears()) >= 1
                            && Float.parseFloat(blProposal.getBLPrpTcarDriver()
                                    .getArr(i).getDrivingYears()) < 3) {
                        drivingYearsRate = 1.02;
                    } else {
                        drivingYearsRate = 1;
                    }

                
                // The rate is the product of three factors. A driver with sex not "1", aged 35 and
                // with 2 driving years gets 0.95 * 0.95 * 1.02 = 0.92055.
                dRate[i] = sexRate * ageRate * drivingYearsRate;
                if(logger.isDebugEnabled()){
                	logger.debug("getTDriverOrder(BLProposal) - " + "驾驶人＝＝＝＝＊＊＊＊＊dRate[i]＝＝" + dRate[i]);
                }
            }
           
            // 取最后一个费率高于前一位驾驶人的序号作为order
            for (i = 1; i < dRate.length; i++) {
                    if (dRate[i-1] < dRate[i]) {
                        // Order stays 0 when there are no drivers, only one driver, or rates never
                        // rise between neighbours, so 0 cannot tell "first driver" from "no rise
                        // found".
                        order = (int) (i);
                    }
                
            }

        } catch (Exception e) {
            logger.error("getTDriverOrder(BLProposal)", e);
        }
        
        return order;
    }

    /**
     * 功能:根据性别、年龄、驾龄计算驾驶员费率并返回驾驶员序号
     * 
     * @param blPolicy
     *            保单基本信息
     * @return int order：
     * @throws Exception
     *             Thrown Exception
     */
    public int getCDriverOrder(BLPolicy blPolicy) throws Exception {
        int order = 0;
        double sexRate = 0;
        double ageRate = 0;
        double drivingYearsRate = 0;
        int count = blPolicy.getBLPrpCcarDriver().getSize();
        double[] dRate = new double[count];
        try {
            int i = 0;
            // 根据sex, age,drivingYears得到费率
            for (i = 0; i < blPolicy.getBLPrpCcarDriver().getSize(); ++i) {
           
	                if (blPolicy.getBLPrpCcarDriver().getArr(i).getSex()
	                        .equals("1")) {
	                    sexRate = 1;
	                } else {
	                    sexRate = 0.95;
	                }
                
                    // 根据age得到age概率
                    if (Integer.parseInt(blPolicy.getBLPrpCcarDriver()
                            .getArr(i).getAge()) < 25) {
                        ageRate = 1.05;
                    } else if (Integer.parseInt(blPolicy.getBLPrpCcarDriver()
                            .getArr(i).getAge()) >= 25
                            && Integer.parseInt(blPolicy.getBLPrpCcarDriver()
                                    .getArr(i).getAge()) < 30) {
                        ageRate = 1;
                    } else if (Integer.parseInt(blPolicy.getBLPrpCcarDriver()
                            .getArr(i).getAge()) >= 30
                            && Integer.parseInt(blPolicy.getBLPrpCcarDriver()
                                    .getArr(i).getAge()) < 40) {
                        ageRate = 0.95;
                    } else if (Integer.parseInt(blPolicy.getBLPrpCcarDriver()
                            .getArr(i).getAge()) >= 40
                            && Integer.parseInt(blPolicy.getBLPrpCcarDriver()
                                    .getArr(i).getAge()) < 60) {
                        ageRate = 1;
                    } else {
                        ageRate = 1.05;
                    }

                    // 根据drivingYears得到drivingYears概率
                    if (Float.parseFloat(blPolicy.getBLPrpCcarDriver()
                            .getArr(i).getDrivingYears()) < 1) {
                        drivingYearsRate = 1.05;
                    } else if (Float.parseFloat(blPolicy.getBLPrpCcarDriver()
                            .getArr(i).getDrivingYears()) >= 1
                            && Float.parseFloat(blPolicy.getBLPrpCcarDriver()
                                    .getArr(i).getDrivingYears()) < 3) {
                        drivingYearsRate = 1.02;
                    } else {
                        drivingYearsRate = 1;
                    }
                

                
                dRate[i] = sexRate * ageRate * drivingYearsRate;

                if(logger.isDebugEnabled()){
                	logger.debug("getCDriverOrder(BLPolicy) - " + "驾驶人＝＝＝＝＊＊＊＊＊dRate[i]＝＝" + dRate[i]);
                }
            }
            // 取最后一个费率高于前一位驾驶人的序号作为order
            for (i = 1; i < dRate.length; i++) {
                if (dRate[i-1] < dRate[i]) {
                    order = (int) (i);
                }
            	
            }

        } catch (Exception e) {
        	logger.error("getCDriverOrder(BLPolicy)", e);
        }
        
        return order;
    }
    
}
