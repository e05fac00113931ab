package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.pg.BLPrpPlimit;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action {

//后推
	public BLPrpClimit backWard(String endorseNo,BLPrpClimit blPrpClimit) throws Exception {
		PrpPlimitSchema prpPlimitSchema = new PrpPlimitSchema();
		PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
		BLPrpPlimit blPrpPlimit = new BLPrpPlimit();
		int strcurr = 0;
		int iFindFlag = 0;
		String strFlag = "";
		blPrpPlimit.getData(endorseNo);
		
		if(blPrpPlimit.getSize()>0){
			for(int i = 0; i < blPrpPlimit.getSize(); i++){
				prpPlimitSchema = blPrpPlimit.getArr(i);
				strFlag = prpPlimitSchema.getFlag();
				int h = prpPlimitSchema.getFlag().length();
				// Pads an empty flag to one blank so substring(0,1) below cannot throw; a null
				// flag still fails on the line above.
				for(int k = 0; k < 1 - h; k++)	strFlag += " ";
			    if (strFlag.substring(0,1).equals("U")){	//双条依次到U1
			    	strcurr = blPrpClimit.search( prpPlimitSchema.getLimitNo(), prpPlimitSchema.getLimitType(),prpPlimitSchema.getCurrency());
			    	if(strcurr>=0){
			    		prpClimitSchema = blPrpClimit.PEvaluateC(prpPlimitSchema);
				    	blPrpClimit.setArr(strcurr, prpClimitSchema);
			    	}
		        }
			    if (strFlag.substring(0,1).equals("I")){	//单条，无
                    // The row is removed only when a matching entry is found.
                    strcurr = blPrpClimit.search(  prpPlimitSchema.getLimitNo(),  prpPlimitSchema.getLimitType(),prpPlimitSchema.getCurrency());
                    if(strcurr>=0){
                    	blPrpClimit.remove(strcurr);
                    }
              
		        }
			    if (strFlag.substring(0,1).equals("D")){	//双条依次到D1
			    	for (int j = 0; j  < blPrpClimit.getSize(); j++){
						prpClimitSchema = blPrpClimit.getArr(j);
				        // The loop does not break, so strcurr ends at the last entry whose limit
				        // number is larger, not the first. Non-numeric limit numbers throw
				        // NumberFormatException.
				        if(Integer.parseInt(prpPlimitSchema.getLimitNo())<Integer.parseInt(prpClimitSchema.getLimitNo())){
				        	strcurr = j;
				        	iFindFlag = 1;
						}
					}
					// With no larger limit number, the row goes at the end of the list.
					if(iFindFlag == 0)	  strcurr = blPrpClimit.getSize();
					    prpClimitSchema = blPrpClimit.PEvaluateC(prpPlimitSchema);		//对prpPlimit进行转化
					// The row is appended only when no entry with the same limit number, type and
					// currency exists, so repeats add nothing.
					if (blPrpClimit.search( prpPlimitSchema.getLimitNo(), prpPlimitSchema.getLimitType(),prpPlimitSchema.getCurrency())==-1){	//若没有，需要新增
						blPrpClimit.append(strcurr, prpClimitSchema);
			                 }
		        }
			    if (strFlag.substring(0,1).equals("B")){	//双条依次到B
			    	strcurr = blPrpClimit.search( prpPlimitSchema.getLimitNo(), prpPlimitSchema.getLimitType(),prpPlimitSchema.getCurrency());
			        if(strcurr>=0){
			        	prpClimitSchema = blPrpClimit.PEvaluateC(prpPlimitSchema);
				        blPrpClimit.setArr(strcurr, prpClimitSchema);
			        }
			     
              
		        }
			    
			}
		}
		return blPrpClimit;
		
		 
     }
}
