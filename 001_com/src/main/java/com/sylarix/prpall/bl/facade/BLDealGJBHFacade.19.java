package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.pg.BLPrpPinsured;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends  Action{
	/**
	 * Changes the given blPrpCinsured in place and returns that same object.
	 */
	public BLPrpCinsured backWard(String iEndorseNo,BLPrpCinsured blPrpCinsured)
					throws Exception {
										
				PrpPinsuredSchema prpPinsuredSchema=new PrpPinsuredSchema();
				PrpCinsuredSchema prpCinsuredSchema=new PrpCinsuredSchema();
				
				BLPrpPinsured blPrpPinsured=new BLPrpPinsured();
				blPrpPinsured.getData(iEndorseNo);
				//离最近的被保人，如果此次添加被保人为i，则如果j被i删除，则i会被插入到i+1的位置，而j的信息会顺移。则删除i后。j被顺移到i的位置了
				int strcurr=0;
				//删除的标志，
				int iFindFlag=0;
								if (blPrpPinsured.getSize() > 0) {
									for (int i = 0; i < blPrpPinsured.getSize(); i++) {
										prpPinsuredSchema = blPrpPinsured.getArr(i);
										// Rows with an empty flag are skipped. Only the first
										// character of the flag picks the action.
										if(prpPinsuredSchema.getFlag().length()>0){
											//批改中修改的标志
											if(prpPinsuredSchema.getFlag().substring(0,1).equals("U")){
												strcurr=blPrpCinsured.search(prpPinsuredSchema.getSerialNo());
												if(strcurr>=0){
													prpCinsuredSchema=blPrpCinsured.PEvaluateC(prpPinsuredSchema);
													blPrpCinsured.setArr(strcurr, prpCinsuredSchema);
												}
											}
											//批改中删除的标志,则从blPrpCinsured中删除这个msn
											if(prpPinsuredSchema.getFlag().substring(0,1).equals("I")){
												// Each branch searches by serial again because an
												// earlier removal or insertion may have shifted the
												// indexes.
												strcurr=blPrpCinsured.search(prpPinsuredSchema.getSerialNo());
												if(strcurr>=0){
													blPrpCinsured.remove(strcurr);
												}
											}
											//批改中新删除的标志,则向blPrpCinsured中添加这个msn
											if(prpPinsuredSchema.getFlag().substring(0,1).equals("D")){
												iFindFlag=0;
												for(int j=0;j<blPrpCinsured.getSize();j++){
													prpCinsuredSchema=blPrpCinsured.getArr(j);
													
													// Integer.parseInt throws NumberFormatException if
													// either serial number is not numeric. The loop does
													// not stop early, so strcurr ends at the last index
													// whose serial exceeds this one, not the first.
													if(Integer.parseInt(prpPinsuredSchema.getSerialNo()) < Integer.parseInt(prpCinsuredSchema.getSerialNo())){
														strcurr=j;
														iFindFlag=1;
													}
												}
												// If no existing serial is larger, the row goes at
												// the end of the list.
												if(iFindFlag==0){
													strcurr=blPrpCinsured.getSize();
												}
												
												prpCinsuredSchema=blPrpCinsured.PEvaluateC(prpPinsuredSchema);
												
												// The row is inserted only when its serial is not
												// already present, so running this twice adds no
												// duplicates.
												if(blPrpCinsured.search(prpPinsuredSchema.getSerialNo())==-1){
													blPrpCinsured.append(strcurr, prpCinsuredSchema);
												}											
											}
											//Punch中被保险人信息修改标志
											if(prpPinsuredSchema.getFlag().substring(0,1).equals("B")){
												strcurr=blPrpCinsured.search(prpPinsuredSchema.getSerialNo());
												if(strcurr>=0){
													prpCinsuredSchema=blPrpCinsured.PEvaluateC(prpPinsuredSchema);
													blPrpCinsured.setArr(strcurr, prpCinsuredSchema);
												}
											}
											
										}
									}
				
				}
				return blPrpCinsured;
				
	}
	
}
