package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPprofit;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofitDetail;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCrationSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpGJBHmainCoeffSchema;
import com.sylarix.prpall.schema.PrpGJBHprofitDetailSchema;
import com.sylarix.prpall.schema.PrpGJBHprofitSchema;
import com.sylarix.prpall.schema.PrpGJBHrationSchema;
import com.sylarix.prpall.schema.PrpGJBHrenewalSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPprofitSchema;
import com.sylarix.utility.error.UserException;

/**
 * Builds the endorsement-level GJBH records (coefficients, profit, profit detail,
 * ration and renewal) from the policy data of an old and a new version.
 */
public class BLGJBHPolicyTg implements Cloneable {



    private PrpGJBHmainCoeffSchema setPrpGJBHmainCoeffSchema(PrpCmainCoeffSchema prpCmainCoeffSchema,String strEndorseNo,String flag ) {
        PrpGJBHmainCoeffSchema prpGJBHmainCoeffSchema = new PrpGJBHmainCoeffSchema();
        prpGJBHmainCoeffSchema.setPolicyNo(prpCmainCoeffSchema.getPolicyNo());       //保单号
        prpGJBHmainCoeffSchema.setEndorseNo(strEndorseNo);                            //批单号
        prpGJBHmainCoeffSchema.setRiskCode(prpCmainCoeffSchema.getRiskCode());       //险种代码
        prpGJBHmainCoeffSchema.setCoefficient1(prpCmainCoeffSchema.getCoefficient1());      //系数一
        prpGJBHmainCoeffSchema.setCoefficient2(prpCmainCoeffSchema.getCoefficient2());      //系数二
        prpGJBHmainCoeffSchema.setCoefficient3(prpCmainCoeffSchema.getCoefficient3());
        prpGJBHmainCoeffSchema.setCoefficient4(prpCmainCoeffSchema.getCoefficient4());     //系数四
        prpGJBHmainCoeffSchema.setCoefficient5(prpCmainCoeffSchema.getCoefficient5());
        prpGJBHmainCoeffSchema.setCoefficient6(prpCmainCoeffSchema.getCoefficient6());
        prpGJBHmainCoeffSchema.setRemark(prpCmainCoeffSchema.getRemark());                //备注       
        if(prpCmainCoeffSchema.getFlag()!=null&&prpCmainCoeffSchema.getFlag().length()>1){
		prpGJBHmainCoeffSchema.setFlag(flag+prpCmainCoeffSchema.getFlag().substring(1,prpCmainCoeffSchema.getFlag().length()));		
        }else{
        	prpGJBHmainCoeffSchema.setFlag(flag); 
        }                                       //数据生成标志    
        return prpGJBHmainCoeffSchema;
    }


    /**
     * 函数功能：保费提成信息处理<br>
     * 函数逻辑：
     * 1.按批改标志从新旧保单生成保费提成信息部分
     * <p>
     * 输入项目1：[批改前保单类] BLPolicyTg blOldPolicy
     * 输入项目2：[批改后保单类] BLPolicyTg blNewPolicy
     * 输入项目3：[当前批单号] String strEndorseNo
     * 函数输出： 无<br>
     */
    private void generatePrpGJBHprofit(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy, String strEndorseNo)
        throws UserException, Exception {
        int i=0;
        PrpGJBHprofitSchema prpGJBHprofitSchema=null;
        PrpCprofitSchema prpOldprofitSchema=null;
        PrpCprofitSchema prpNewprofitSchema = null;
        PrpPprofitSchema prpPprofitSchema = null;
        BLPrpPprofit blPrpPprofit = new BLPrpPprofit();
        BLPrpCprofit blPrpNewprofit = new BLPrpCprofit();
        BLPrpCprofit blPrpOldprofit = new BLPrpCprofit();
        blPrpPprofit.getData(strEndorseNo);
        blPrpNewprofit= blNewPolicy.getBLPrpCprofit();
        blPrpOldprofit= blOldPolicy.getBLPrpCprofit();     
        if(blPrpPprofit!= null&&blPrpPprofit.getSize()>0){
           String flag="";
            for(i=0;i<blPrpPprofit.getSize();i++){
                prpPprofitSchema=blPrpPprofit.getArr(i);
                flag=prpPprofitSchema.getFlag();
                if(flag!= null&&flag.startsWith("I")&&blPrpNewprofit!= null&&blPrpNewprofit.getSize()>0){
                    //数据为新增部分
                    for(int j=0;j<blPrpNewprofit.getSize();j++){
                        prpNewprofitSchema=blPrpNewprofit.getArr(j);
                         if(prpNewprofitSchema.getProfitType()!= null&&prpNewprofitSchema.getProfitType().equals(prpPprofitSchema.getProfitType())
                                    && prpNewprofitSchema.getItemKindNo() != null
                                    && prpNewprofitSchema.getItemKindNo().equals(prpPprofitSchema.getItemKindNo())){
                            prpGJBHprofitSchema=setPrpGJBHprofitSchema(prpNewprofitSchema,strEndorseNo,flag.substring(0,1));
                            this.getBLPrpGJBHprofit().setArr(prpGJBHprofitSchema);
                        }
                    }
                         
                }else if(flag!= null&&(flag.startsWith("B")||flag.startsWith("D"))&&blPrpOldprofit!= null&&blPrpOldprofit.getSize()>0){
                    //数据为备份部分
                    for(int j=0;j<blPrpOldprofit.getSize();j++){
                        prpOldprofitSchema=blPrpOldprofit.getArr(j);
                        if(prpOldprofitSchema.getProfitType()!= null&&prpOldprofitSchema.getProfitType().equals(prpPprofitSchema.getProfitType())
                                    && prpOldprofitSchema.getItemKindNo() != null
                                    && prpOldprofitSchema.getItemKindNo().equals(prpPprofitSchema.getItemKindNo())){
                            prpGJBHprofitSchema=setPrpGJBHprofitSchema(prpOldprofitSchema,strEndorseNo,flag.substring(0,1));
                            this.getBLPrpGJBHprofit().setArr(prpGJBHprofitSchema);
                        }
                    }
                }else if(flag!= null&&flag.startsWith("U")&&blPrpNewprofit!= null&&blPrpNewprofit.getSize()>0
                    &&blPrpOldprofit!= null&&blPrpOldprofit.getSize()>0){
                    //数据为被更新了的数据
                    for(int j=0;j<blPrpNewprofit.getSize();j++){
                        prpNewprofitSchema=blPrpNewprofit.getArr(j);
                        if(prpNewprofitSchema.getProfitType()!= null&&prpNewprofitSchema.getProfitType().equals(prpPprofitSchema.getProfitType())
                                && prpNewprofitSchema.getItemKindNo() != null
                                && prpNewprofitSchema.getItemKindNo().equals(prpPprofitSchema.getItemKindNo())){
                            prpGJBHprofitSchema=setPrpGJBHprofitSchema(prpNewprofitSchema,strEndorseNo,flag.substring(0,1));
                            this.getBLPrpGJBHprofit().setArr(prpGJBHprofitSchema);
                        }
                    }
                    for(int j=0;j<blPrpOldprofit.getSize();j++){
                        prpOldprofitSchema=blPrpOldprofit.getArr(j);
                        if(prpOldprofitSchema.getProfitType()!= null&&prpOldprofitSchema.getProfitType().equals(prpPprofitSchema.getProfitType())
                                && prpOldprofitSchema.getItemKindNo() != null
                                && prpOldprofitSchema.getItemKindNo().equals(prpPprofitSchema.getItemKindNo())){
                            prpGJBHprofitSchema=setPrpGJBHprofitSchema(prpOldprofitSchema,strEndorseNo,"u");
                            this.getBLPrpGJBHprofit().setArr(prpGJBHprofitSchema);
                        }
                    }
                }else{
                    throw  new Exception("BLGJBHPolicy function generatePrpGJBHprofit endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
                }
            }
        }
    }


    private PrpGJBHprofitSchema setPrpGJBHprofitSchema(PrpCprofitSchema prpCprofitSchema,String strEndorseNo,String flag) {
        PrpGJBHprofitSchema prpGJBHprofitSchema = new PrpGJBHprofitSchema();
        prpGJBHprofitSchema.setPolicyNo(prpCprofitSchema.getPolicyNo());          //保单号
        prpGJBHprofitSchema.setEndorseNo(strEndorseNo);                           //批单号
        prpGJBHprofitSchema.setRiskCode(prpCprofitSchema.getRiskCode());          //险种代码
        prpGJBHprofitSchema.setProfitType(prpCprofitSchema.getProfitType());      //提成类型
        prpGJBHprofitSchema.setItemKindNo(prpCprofitSchema.getItemKindNo());      //标的序号
        prpGJBHprofitSchema.setKindCode(prpCprofitSchema.getKindCode());          //险别代码
        prpGJBHprofitSchema.setCurrency(prpCprofitSchema.getCurrency());          //币别
        prpGJBHprofitSchema.setDiscount(prpCprofitSchema.getDiscount());          //折扣
        prpGJBHprofitSchema.setTotalProfit(prpCprofitSchema.getTotalProfit());    //总提成
        prpGJBHprofitSchema.setMinusFlag(prpCprofitSchema.getMinusFlag());        //负值标志
        prpGJBHprofitSchema.setHandlerCode(prpCprofitSchema.getHandlerCode());    //经办人代码
        prpGJBHprofitSchema.setApproverCode(prpCprofitSchema.getApproverCode());  //审批人代码
        prpGJBHprofitSchema.setOperatorCode(prpCprofitSchema.getOperatorCode());  //操作员
        prpGJBHprofitSchema.setInputDate(prpCprofitSchema.getInputDate());        //入机日期
        prpGJBHprofitSchema.setFlag(prpCprofitSchema.getFlag());                 //数据生成标志
		if(prpCprofitSchema.getFlag()!=null&&prpCprofitSchema.getFlag().length()>=1){
		 prpGJBHprofitSchema.setFlag(flag+prpCprofitSchema.getFlag().substring(1,prpCprofitSchema.getFlag().length()));
		}else{
		 prpGJBHprofitSchema.setFlag(flag);
        }
        return prpGJBHprofitSchema;
    }


    /**
     * 函数功能：保费提成明细信息处理<br>
     * 函数逻辑：
     * 1.按批改标志从新旧保单生成保费提成明细信息部分
     * <p>
     * 输入项目1：[批改前保单类] BLPolicyTg blOldPolicy
     * 输入项目2：[批改后保单类] BLPolicyTg blNewPolicy
     * 输入项目3：[当前批单号] String strEndorseNo
     * 函数输出： 无<br>
     */
    private void generatePrpGJBHprofitDetail(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy, String strEndorseNo)
        throws UserException, Exception {
        int i=0;
         PrpGJBHprofitDetailSchema prpGJBHprofitDetailSchema=null;
         PrpCprofitDetailSchema prpOldprofitDetailSchema=null;
         PrpCprofitDetailSchema prpNewprofitDetailSchema = null;
         PrpPprofitDetailSchema prpPprofitDetailSchema = null;
         BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();
         BLPrpCprofitDetail blPrpNewprofitDetail = new BLPrpCprofitDetail();
         BLPrpCprofitDetail blPrpOldprofitDetail = new BLPrpCprofitDetail();
         blPrpPprofitDetail.getData(strEndorseNo);
         blPrpNewprofitDetail= blNewPolicy.getBLPrpCprofitDetail();
         blPrpOldprofitDetail= blOldPolicy.getBLPrpCprofitDetail();     
         if(blPrpPprofitDetail!= null&&blPrpPprofitDetail.getSize()>0){
            String flag="";
             for(i=0;i<blPrpPprofitDetail.getSize();i++){
                 prpPprofitDetailSchema=blPrpPprofitDetail.getArr(i);
                 flag=prpPprofitDetailSchema.getFlag();
                 if(flag!= null&&flag.startsWith("I")&&blPrpNewprofitDetail!= null&&blPrpNewprofitDetail.getSize()>0){
                     //数据为新增部分
                     for(int j=0;j<blPrpNewprofitDetail.getSize();j++){
                         prpNewprofitDetailSchema=blPrpNewprofitDetail.getArr(j);
                          if(prpNewprofitDetailSchema.getSerialNo()!= null&&prpNewprofitDetailSchema.getSerialNo().equals(prpPprofitDetailSchema.getSerialNo())
                              &&prpNewprofitDetailSchema.getProfitType()!= null&&prpNewprofitDetailSchema.getProfitType().equals(prpPprofitDetailSchema.getProfitType())
                                     && prpNewprofitDetailSchema.getItemKindNo() != null
                                     && prpNewprofitDetailSchema.getItemKindNo().equals(prpPprofitDetailSchema.getItemKindNo())
                                      && prpNewprofitDetailSchema.getProfitCode() != null
                                       && prpNewprofitDetailSchema.getProfitCode().equals(prpPprofitDetailSchema.getProfitCode())){
                             prpGJBHprofitDetailSchema=setPrpGJBHprofitDetailSchema(prpNewprofitDetailSchema,strEndorseNo,flag.substring(0,1));
                             this.getBLPrpGJBHprofitDetail().setArr(prpGJBHprofitDetailSchema);
                         }
                     }
                          
                 }else if(flag!= null&&(flag.startsWith("B")||flag.startsWith("D"))&&blPrpOldprofitDetail!= null&&blPrpOldprofitDetail.getSize()>0){
                     //数据为备份部分
                     for(int j=0;j<blPrpOldprofitDetail.getSize();j++){
                         prpOldprofitDetailSchema=blPrpOldprofitDetail.getArr(j);
                         if(prpOldprofitDetailSchema.getSerialNo()!= null&&prpOldprofitDetailSchema.getSerialNo().equals(prpPprofitDetailSchema.getSerialNo())
                                  &&prpOldprofitDetailSchema.getProfitType()!= null&&prpOldprofitDetailSchema.getProfitType().equals(prpPprofitDetailSchema.getProfitType())
                                     && prpOldprofitDetailSchema.getItemKindNo() != null
                                     && prpOldprofitDetailSchema.getItemKindNo().equals(prpPprofitDetailSchema.getItemKindNo())
                                      && prpOldprofitDetailSchema.getProfitCode() != null
                                       && prpOldprofitDetailSchema.getProfitCode().equals(prpPprofitDetailSchema.getProfitCode())){
                             prpGJBHprofitDetailSchema=setPrpGJBHprofitDetailSchema(prpOldprofitDetailSchema,strEndorseNo,flag.substring(0,1));
                             this.getBLPrpGJBHprofitDetail().setArr(prpGJBHprofitDetailSchema);
                         }
                     }
                 }else if(flag!= null&&flag.startsWith("U")&&blPrpNewprofitDetail!= null&&blPrpNewprofitDetail.getSize()>0
                     &&blPrpOldprofitDetail!= null&&blPrpOldprofitDetail.getSize()>0){
                     //数据为被更新了的数据
                     for(int j=0;j<blPrpNewprofitDetail.getSize();j++){
                         prpNewprofitDetailSchema=blPrpNewprofitDetail.getArr(j);
                          if(prpNewprofitDetailSchema.getSerialNo()!= null&&prpNewprofitDetailSchema.getSerialNo().equals(prpPprofitDetailSchema.getSerialNo())
                              &&prpNewprofitDetailSchema.getProfitType()!= null&&prpNewprofitDetailSchema.getProfitType().equals(prpPprofitDetailSchema.getProfitType())
                                      && prpNewprofitDetailSchema.getItemKindNo() != null
                                      && prpNewprofitDetailSchema.getItemKindNo().equals(prpPprofitDetailSchema.getItemKindNo())
                                       && prpNewprofitDetailSchema.getProfitCode() != null
                                        && prpNewprofitDetailSchema.getProfitCode().equals(prpPprofitDetailSchema.getProfitCode())){
                             prpGJBHprofitDetailSchema=setPrpGJBHprofitDetailSchema(prpNewprofitDetailSchema,strEndorseNo,flag.substring(0,1));
                             this.getBLPrpGJBHprofitDetail().setArr(prpGJBHprofitDetailSchema);
                         }
                     }
                     for(int j=0;j<blPrpOldprofitDetail.getSize();j++){
                         prpOldprofitDetailSchema=blPrpOldprofitDetail.getArr(j);
                          if(prpOldprofitDetailSchema.getSerialNo()!= null&&prpOldprofitDetailSchema.getSerialNo().equals(prpPprofitDetailSchema.getSerialNo())
                               &&prpOldprofitDetailSchema.getProfitType()!= null&&prpOldprofitDetailSchema.getProfitType().equals(prpPprofitDetailSchema.getProfitType())
                                      && prpOldprofitDetailSchema.getItemKindNo() != null
                                      && prpOldprofitDetailSchema.getItemKindNo().equals(prpPprofitDetailSchema.getItemKindNo())
                                       && prpOldprofitDetailSchema.getProfitCode() != null
                                        && prpOldprofitDetailSchema.getProfitCode().equals(prpPprofitDetailSchema.getProfitCode())){
                             prpGJBHprofitDetailSchema=setPrpGJBHprofitDetailSchema(prpOldprofitDetailSchema,strEndorseNo,"u");
                             this.getBLPrpGJBHprofitDetail().setArr(prpGJBHprofitDetailSchema);
                         }
                     }
                 }else{
                     throw  new Exception("BLGJBHPolicy function generatePrpGJBHprofitDetail endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
                 }
             }
         }
    }


    private PrpGJBHprofitDetailSchema setPrpGJBHprofitDetailSchema(PrpCprofitDetailSchema prpCprofitDetailSchema,String strEndorseNo,String flag) {
        PrpGJBHprofitDetailSchema prpGJBHprofitDetailSchema = new PrpGJBHprofitDetailSchema();
        prpGJBHprofitDetailSchema.setPolicyNo(prpCprofitDetailSchema.getPolicyNo());//保单号
        prpGJBHprofitDetailSchema.setEndorseNo(strEndorseNo);//批单号
        prpGJBHprofitDetailSchema.setRiskCode(prpCprofitDetailSchema.getRiskCode());//险种代码                  
        prpGJBHprofitDetailSchema.setProfitType(prpCprofitDetailSchema.getProfitType());//提成类型
        prpGJBHprofitDetailSchema.setProfitPeriod(prpCprofitDetailSchema.getProfitPeriod());//提成期间
        prpGJBHprofitDetailSchema.setItemKindNo(prpCprofitDetailSchema.getItemKindNo());//标的序号
        prpGJBHprofitDetailSchema.setKindCode(prpCprofitDetailSchema.getKindCode());//险别代码
        prpGJBHprofitDetailSchema.setKindName(prpCprofitDetailSchema.getKindName());//险别名称
        prpGJBHprofitDetailSchema.setProfitCode(prpCprofitDetailSchema.getProfitCode());//提成代码
        prpGJBHprofitDetailSchema.setProfitName(prpCprofitDetailSchema.getProfitName());//提成名称
        prpGJBHprofitDetailSchema.setSerialNo(prpCprofitDetailSchema.getSerialNo());//序号
        prpGJBHprofitDetailSchema.setCondition(prpCprofitDetailSchema.getCondition());//条件
        prpGJBHprofitDetailSchema.setFieldValue(prpCprofitDetailSchema.getFieldValue());//字段值
        prpGJBHprofitDetailSchema.setProfitRate(prpCprofitDetailSchema.getProfitRate());//提成比例
        prpGJBHprofitDetailSchema.setChooseFlag(prpCprofitDetailSchema.getChooseFlag());//选择标志
        prpGJBHprofitDetailSchema.setFlag(prpCprofitDetailSchema.getFlag());  
		if(prpCprofitDetailSchema.getFlag()!=null&&prpCprofitDetailSchema.getFlag().length()>=1){
		 prpGJBHprofitDetailSchema.setFlag(flag+prpCprofitDetailSchema.getFlag().substring(1,prpCprofitDetailSchema.getFlag().length()));
		}else{
		 prpGJBHprofitDetailSchema.setFlag(flag);
        }       //数据生成标志
        return prpGJBHprofitDetailSchema;
    }

    /**
        * 函数功能：分摊信息处理，当前不生成任何记录<br>
        * 输入项目1：[批改前保单类] BLPolicy blOldPolicy
        * 输入项目2：[批改后保单类] BLPolicy blNewPolicy
        * 输入项目3：[当前批单号] String strEndorseNo
        * 函数输出： 无<br>
        */
       private void generatePrpGJBHration(BLPolicy blOldPolicy,BLPolicy blNewPolicy, String strEndorseNo)
           throws UserException, Exception {
       }


       private PrpGJBHrationSchema setPrpGJBHrationSchema(PrpCrationSchema prpCrationSchema,String strEndorseNo,String flag) {
           PrpGJBHrationSchema prpGJBHrationSchema = new PrpGJBHrationSchema();
           prpGJBHrationSchema.setPolicyNo(prpCrationSchema.getPolicyNo());   //保单号
           prpGJBHrationSchema.setEndorseNo(strEndorseNo);                    //批单号
           prpGJBHrationSchema.setFamilyNo(prpCrationSchema.getFamilyNo());//家庭序号
           prpGJBHrationSchema.setFamilyName(prpCrationSchema.getFamilyName());              //家庭名称
           prpGJBHrationSchema.setRationType(prpCrationSchema.getRationType());              //分摊类型
           prpGJBHrationSchema.setCurrency(prpCrationSchema.getCurrency());              //币别
           prpGJBHrationSchema.setAmount(prpCrationSchema.getAmount());              //保额
           prpGJBHrationSchema.setInvest(prpCrationSchema.getInvest());      //投资金额
           prpGJBHrationSchema.setPremium(prpCrationSchema.getPremium());              //保费
           return prpGJBHrationSchema;
       }


    /**
      * 函数功能：续保信息处理<br>
      * 函数逻辑：
      * 1.生成保单续保信息部分
      * <p>
      * 输入项目1：[进行复制的保单类] BLPolicyTg blPolicy
      * 输入项目2：[当前批单号] String strEndorseNo
      * 函数输出： 无<br>
      */
     private void generatePrpGJBHrenewal(BLPolicyTg blPolicy, String strEndorseNo)
         throws UserException, Exception {
         int i=0;
         PrpGJBHrenewalSchema PrpGJBHrenewalSchema1=null;
         PrpCrenewalSchema prpCrenewalSchema=null;
         for(i=0;i<blPolicy.getBLPrpCrenewal().getSize();i++){
             prpCrenewalSchema=blPolicy.getBLPrpCrenewal().getArr(i);
             PrpGJBHrenewalSchema1 = new PrpGJBHrenewalSchema();
             PrpGJBHrenewalSchema1.setPolicyNo(prpCrenewalSchema.getPolicyNo());
             PrpGJBHrenewalSchema1.setOldPolicyNo(prpCrenewalSchema.getOldPolicyNo());
             PrpGJBHrenewalSchema1.setEndorseNo(strEndorseNo);
             PrpGJBHrenewalSchema1.setFlag(prpCrenewalSchema.getFlag());//数据生成标志
             this.getBLPrpGJBHrenewal().setArr(PrpGJBHrenewalSchema1);
         }
     }

}
