package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredNature;
import com.sylarix.prpall.blsvr.pg.BLPrpPinsuredNature;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action{
  

    /**
     * 按批单的被保险人性质记录回退保单数据
     * @param iEndorseNo 批单号
     * @param blPrpCinsuredNature 保单被保险人性质数据
     * @return 回退后的保单被保险人性质数据
     */
    public BLPrpCinsuredNature backWard(String iEndorseNo, BLPrpCinsuredNature blPrpCinsuredNature)throws Exception {
      
      PrpPinsuredNatureSchema prpPInsuredNatureSchema = new PrpPinsuredNatureSchema();
      PrpCinsuredNatureSchema prpCInsuredNatureSchema = new PrpCinsuredNatureSchema();
      BLPrpPinsuredNature blPrpPinsuredNature = new BLPrpPinsuredNature();
      // Loads every insured-nature record of this endorsement; each one is applied to the policy
      // list in stored order.
      blPrpPinsuredNature.getData(iEndorseNo);

      int strcurr = 0;//当前处理业务号下标
      int iFindFlag = 0;
        
      if (blPrpPinsuredNature.getSize() > 0) {
        for (int i=0; i<blPrpPinsuredNature.getSize(); i++) {
          prpPInsuredNatureSchema = blPrpPinsuredNature.getArr(i);
          //U修改
          if (prpPInsuredNatureSchema.getFlag().length() > 0) {
            if (prpPInsuredNatureSchema.getFlag().substring(0, 1).equals("U")) {
              strcurr = blPrpCinsuredNature.search(prpPInsuredNatureSchema.getSerialNo());
              if (strcurr >= 0) {
                prpCInsuredNatureSchema = blPrpCinsuredNature.PEvaluateC(prpPInsuredNatureSchema);
                blPrpCinsuredNature.setArr(strcurr, prpCInsuredNatureSchema);
              }
            }
            //I滤除的记录，不需要回填
            if (prpPInsuredNatureSchema.getFlag().substring(0, 1).equals("I")) {
              strcurr = blPrpCinsuredNature.search(prpPInsuredNatureSchema.getSerialNo());
              if (strcurr >= 0) {
                // Removing shifts later indexes down, but each record is looked up again by
                // serial, so no stale index is reused.
                blPrpCinsuredNature.remove(strcurr);
              }
            }
            //D删除的记录，需要回填到保单数据中
            if(prpPInsuredNatureSchema.getFlag().substring(0, 1).equals("D")){
              iFindFlag = 0;
              for(int j=0;j<blPrpCinsuredNature.getSize();j++){
                prpCInsuredNatureSchema = blPrpCinsuredNature.getArr(j);

                // The loop never breaks, so strcurr ends as the last index whose policy serial is
                // greater than the endorsement serial; serials are parsed as int, so a non-numeric
                // or empty serial throws NumberFormatException.
                if(Integer.parseInt(prpPInsuredNatureSchema.getSerialNo())<Integer.parseInt(prpCInsuredNatureSchema.getSerialNo())){
                  strcurr = j;
                  iFindFlag = 1;
                }
              }
              //如果循环完毕没有找到需要回填的下标，则插入到列表末尾
              if (iFindFlag == 0) strcurr = blPrpCinsuredNature.getSize();
              prpCInsuredNatureSchema = blPrpCinsuredNature.PEvaluateC(prpPInsuredNatureSchema);
              //根据seriaNo判断是否有相同序列号记录，如有则不回填
              if(blPrpCinsuredNature.search(prpPInsuredNatureSchema.getSerialNo())==-1){
                blPrpCinsuredNature.append(strcurr,prpCInsuredNatureSchema);
              }
            }
            //B备份的记录
            if (prpPInsuredNatureSchema.getFlag().substring(0, 1).equals("B")){
              strcurr = blPrpCinsuredNature.search(prpPInsuredNatureSchema.getSerialNo());
              if (strcurr >=0) {
                prpCInsuredNatureSchema = blPrpCinsuredNature.PEvaluateC(prpPInsuredNatureSchema);
                blPrpCinsuredNature.setArr(strcurr, prpCInsuredNatureSchema);
              }
            }
          }
        }
        return blPrpCinsuredNature;
      }
      // With no endorsement records, the policy data is returned unchanged.
      return blPrpCinsuredNature;
    }
    
}
