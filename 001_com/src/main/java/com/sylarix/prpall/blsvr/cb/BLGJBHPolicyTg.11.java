package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpPfeild;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKindAgri;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpGJBHcarDriverSchema;
import com.sylarix.prpall.schema.PrpGJBHfeildSchema;
import com.sylarix.prpall.schema.PrpGJBHitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpGJBHsubsidySchema;
import com.sylarix.prpall.schema.PrpPcarDriverSchema;
import com.sylarix.prpall.schema.PrpPfeildSchema;
import com.sylarix.prpall.schema.PrpPitemKindAgriSchema;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable
    {

         /*
            设置PrpGJBHsubsidySchema Schema
             */
            private PrpGJBHsubsidySchema setPrpGJBHsubsidySchema(
                PrpCsubsidySchema prpCsubsidySchema,String strEndorseNo,String flag,boolean negativeNumber)
            {
                PrpGJBHsubsidySchema prpGJBHsubsidySchema = new PrpGJBHsubsidySchema();
                prpGJBHsubsidySchema.setPolicyNo(prpCsubsidySchema.getPolicyNo());
                prpGJBHsubsidySchema.setEndorseNo(strEndorseNo);
                prpGJBHsubsidySchema.setProposalNo(prpCsubsidySchema.getProposalNo());
                prpGJBHsubsidySchema.setContractNo(prpCsubsidySchema.getContractNo());
                prpGJBHsubsidySchema.setRiskCode(prpCsubsidySchema.getRiskCode());
                prpGJBHsubsidySchema.setClassCode(prpCsubsidySchema.getClassCode());
                prpGJBHsubsidySchema.setComCode(prpCsubsidySchema.getComCode());
                prpGJBHsubsidySchema.setCurrency(prpCsubsidySchema.getCurrency());
                prpGJBHsubsidySchema.setBenchMarkPremium(prpCsubsidySchema.getBenchMarkPremium());
                prpGJBHsubsidySchema.setSubsidyCode(prpCsubsidySchema.getSubsidyCode());
                prpGJBHsubsidySchema.setSubsidyName(prpCsubsidySchema.getSubsidyName());
                prpGJBHsubsidySchema.setSubsidytype(prpCsubsidySchema.getSubsidytype());
                prpGJBHsubsidySchema.setSubsidytypeName(prpCsubsidySchema.getSubsidytypeName());
                prpGJBHsubsidySchema.setSubsidyDepartment(prpCsubsidySchema.getSubsidyDepartment());
                prpGJBHsubsidySchema.setSubsidyRate(prpCsubsidySchema.getSubsidyRate());
                prpGJBHsubsidySchema.setSubsidyPremium(prpCsubsidySchema.getSubsidyPremium());
                if(prpCsubsidySchema.getOperationFlag()!=null
                    &&prpCsubsidySchema.getOperationFlag().length()>1){
                prpGJBHsubsidySchema.setOperationFlag(flag
                +prpCsubsidySchema.getOperationFlag().substring(1,prpCsubsidySchema.getOperationFlag().length()));
                }else{
                prpGJBHsubsidySchema.setOperationFlag(flag);
                }
                if(negativeNumber){
                    prpGJBHsubsidySchema.setChgBenchMarkPremium(String.valueOf(0-getDoubleByString(prpCsubsidySchema.getBenchMarkPremium())));
                    prpGJBHsubsidySchema.setChgSubsidyPremium(String.valueOf(0-getDoubleByString(prpCsubsidySchema.getSubsidyPremium())));
                    prpGJBHsubsidySchema.setChgSubsidyRate(String.valueOf(0-getDoubleByString(prpCsubsidySchema.getSubsidyRate())));
                }else{
                    prpGJBHsubsidySchema.setChgBenchMarkPremium(prpCsubsidySchema.getBenchMarkPremium());
                    prpGJBHsubsidySchema.setChgSubsidyPremium(prpCsubsidySchema.getSubsidyPremium());
                    prpGJBHsubsidySchema.setChgSubsidyRate(prpCsubsidySchema.getSubsidyRate());
                }
                return prpGJBHsubsidySchema;
            }
            
            private void generatePrpGJBHfeild(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)
            throws UserException,Exception{
                int i = 0 ;
                PrpGJBHfeildSchema prpGJBHfeildSchema = null;
                PrpCfeildSchema prpOldfeildSchema = null;
                PrpCfeildSchema prpNewfeildSchema = null;
                PrpPfeildSchema prpPfeildSchema = null;
                BLPrpPfeild blPrpPfeild = new BLPrpPfeild();
                BLPrpCfeild blPrpNewfeild = new BLPrpCfeild();
                BLPrpCfeild blPrpOldfeild = new BLPrpCfeild();
                blPrpPfeild.getData(strEndorseNo);
                blPrpNewfeild = blNewPolicy.getBLPrpCfeild();
                blPrpOldfeild = blOldPolicy.getBLPrpCfeild();
                if(blPrpPfeild!=null&&blPrpPfeild.getSize()>0){
                    String flag = "";
                    for(i = 0 ;i<blPrpPfeild.getSize();i++){
                        prpPfeildSchema = blPrpPfeild.getArr(i);
                        flag = prpPfeildSchema.getOperationFlag();
                        if(flag==null||!flag.startsWith("I")||blPrpNewfeild==null||blPrpNewfeild.getSize()<=0){
                            if(flag!=null&&(flag.startsWith("B")||flag.startsWith("D"))
                            &&blPrpOldfeild!=null&&blPrpOldfeild.getSize()>0){
                                for(int j = 0;j<blPrpOldfeild.getSize();j++){
                                   prpOldfeildSchema = blPrpOldfeild.getArr(j);
                                   if(prpOldfeildSchema.getFeildNo()!=null
                                   &&prpOldfeildSchema.getFeildNo().equals(prpPfeildSchema.getFeildNo())){
                                       prpGJBHfeildSchema = this.setPrpGJBHfeildSchema(prpOldfeildSchema,
                                       strEndorseNo,flag.substring(0,1));
                                       this.getBLPrpGJBHfeild().setArr(prpGJBHfeildSchema);
                                   }
                                }
                            }else if(flag!=null&&flag.startsWith("U")
                                &&blPrpNewfeild!=null&&blPrpNewfeild.getSize()>0
                                &&blPrpOldfeild!=null&&blPrpOldfeild.getSize()>0){
                                
                                for(int j = 0;j<blPrpNewfeild.getSize();j++){
                                   prpNewfeildSchema = blPrpNewfeild.getArr(j);
                                   if(prpNewfeildSchema.getFeildNo()!=null
                                   &&prpNewfeildSchema.getFeildNo().equals(prpPfeildSchema.getFeildNo())){
                                       
                                       prpGJBHfeildSchema = this.setPrpGJBHfeildSchema(prpNewfeildSchema,
                                                               strEndorseNo,flag.substring(0,1));
                                       this.getBLPrpGJBHfeild().setArr(prpGJBHfeildSchema);
                                   }
                                }
                                for(int j = 0;j<blPrpOldfeild.getSize();j++){
                                   prpOldfeildSchema = blPrpOldfeild.getArr(j);
                                   if(prpOldfeildSchema.getFeildNo()!=null
                                   &&prpOldfeildSchema.getFeildNo().equals(prpPfeildSchema.getFeildNo())){
                                       
                                       prpGJBHfeildSchema = this.setPrpGJBHfeildSchema(prpOldfeildSchema,
                                                               strEndorseNo,"u");
                                       this.getBLPrpGJBHfeild().setArr(prpGJBHfeildSchema);
                                   }
                                }
                            }else{
                                throw new Exception("BLGJBHPolicy function generatePrpGJBHfeild "
                                +"endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
                            }
                        }else{
                            for(int j = 0;j<blPrpNewfeild.getSize();j++){
                               prpNewfeildSchema = blPrpNewfeild.getArr(j);
                               if(prpNewfeildSchema.getFeildNo()!=null
                               &&prpNewfeildSchema.getFeildNo().equals(prpPfeildSchema.getFeildNo())){
                                   
                                   prpGJBHfeildSchema = this.setPrpGJBHfeildSchema(prpNewfeildSchema,
                                                           strEndorseNo,flag.substring(0,1));
                                   this.getBLPrpGJBHfeild().setArr(prpGJBHfeildSchema);
                               }
                            }
                        }
                    }
                }
                
            }
            
            
            /*
                设置PrpGJBHfeildSchema Schema
             */
            private PrpGJBHfeildSchema setPrpGJBHfeildSchema(PrpCfeildSchema prpCfeildSchema,
                String strEndorseNo,String flag){
                PrpGJBHfeildSchema prpGJBHfeildSchema = new PrpGJBHfeildSchema();
                prpGJBHfeildSchema.setPolicyNo(prpCfeildSchema.getPolicyNo());
                prpGJBHfeildSchema.setEndorseNo(strEndorseNo);
                prpGJBHfeildSchema.setFeildNo(prpCfeildSchema.getFeildNo());
                prpGJBHfeildSchema.setFeildName(prpCfeildSchema.getFeildName());
                prpGJBHfeildSchema.setFeildArea(prpCfeildSchema.getFeildArea());
                prpGJBHfeildSchema.setRichFlyCode(prpCfeildSchema.getRichFlyCode());
                prpGJBHfeildSchema.setRichFlyCName(prpCfeildSchema.getRichFlyCName());
                if(prpCfeildSchema.getOperationFlag()!=null
                &&prpCfeildSchema.getOperationFlag().length()>1){
                    prpGJBHfeildSchema.setOperationFlag(flag
                    +prpCfeildSchema.getOperationFlag().substring(1,prpCfeildSchema.getOperationFlag().length()));
                }else{
                    prpGJBHfeildSchema.setOperationFlag(flag);
                }
                return prpGJBHfeildSchema;
            }
            
            private void generatePrpGJBHitemkindAgri(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)
            throws UserException,Exception{
                int i = 0 ;
                PrpGJBHitemKindAgriSchema prpGJBHitemKindAgriSchema = null;
                PrpCitemKindAgriSchema prpOlditemKindAgriSchema = null;
                PrpCitemKindAgriSchema prpNewitemKindAgriSchema = null;
                PrpPitemKindAgriSchema prpPitemKindAgriSchema = null;
                BLPrpPitemKindAgri blPrpPitemKindAgri = new BLPrpPitemKindAgri();
                BLPrpCitemKindAgri blPrpNewitemKindAgri = new BLPrpCitemKindAgri();
                BLPrpCitemKindAgri blPrpOlditemKindAgri = new BLPrpCitemKindAgri();
                blPrpPitemKindAgri.getData(strEndorseNo);
                blPrpNewitemKindAgri = blNewPolicy.getBlPrpCitemKindAgri();
                blPrpOlditemKindAgri = blOldPolicy.getBlPrpCitemKindAgri();
                if(blPrpPitemKindAgri!=null&&blPrpPitemKindAgri.getSize()>0){
                    String flag = "";
                    for(i = 0 ;i<blPrpPitemKindAgri.getSize();i++){
                        prpPitemKindAgriSchema = blPrpPitemKindAgri.getArr(i);
                        flag = prpPitemKindAgriSchema.getFlag();
                        if(flag!=null&&flag.startsWith("I")
                        &&blPrpNewitemKindAgri!=null&&blPrpNewitemKindAgri.getSize()>0){
                            prpNewitemKindAgriSchema = blPrpNewitemKindAgri.getArr(0);
                            prpGJBHitemKindAgriSchema = this.setPrpGJBHitemKindAgriSchema(prpNewitemKindAgriSchema,strEndorseNo,
                                                    flag.substring(0,1));
                            this.getBLPrpGJBHitemkindAgri().setArr(prpGJBHitemKindAgriSchema);
                        }else if(flag!=null&&(flag.startsWith("B")||flag.startsWith("D"))
                        &&blPrpOlditemKindAgri!=null&&blPrpOlditemKindAgri.getSize()>0){
                            prpOlditemKindAgriSchema=blPrpOlditemKindAgri.getArr(0);
                            prpGJBHitemKindAgriSchema = this.setPrpGJBHitemKindAgriSchema(prpOlditemKindAgriSchema,strEndorseNo,
                                                                flag.substring(0,1));
                            this.getBLPrpGJBHitemkindAgri().setArr(prpGJBHitemKindAgriSchema);
                        }else if(flag!=null&&flag.startsWith("U")
                        &&blPrpNewitemKindAgri!=null&&blPrpNewitemKindAgri.getSize()>0
                        &&blPrpOlditemKindAgri!=null&&blPrpOlditemKindAgri.getSize()>0){
                            prpNewitemKindAgriSchema = blPrpNewitemKindAgri.getArr(0);
                            prpGJBHitemKindAgriSchema = this.setPrpGJBHitemKindAgriSchema(prpNewitemKindAgriSchema,strEndorseNo,
                                                    flag.substring(0,1));
                            this.getBLPrpGJBHitemkindAgri().setArr(prpGJBHitemKindAgriSchema);
                            prpOlditemKindAgriSchema = blPrpOlditemKindAgri.getArr(0);
                            prpGJBHitemKindAgriSchema = this.setPrpGJBHitemKindAgriSchema(prpOlditemKindAgriSchema,strEndorseNo,
                                                                        "u");
                            this.getBLPrpGJBHitemkindAgri().setArr(prpGJBHitemKindAgriSchema);
                        }else{
                            throw new Exception("BLGJBHPolicy function generatePrpGJBHitemKindAgri "
                            +"endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
                        }
                    }
                }
            }
            
            /*
                设置PrpGJBHitemkindAgriSchema Schema
             */
            private PrpGJBHitemKindAgriSchema setPrpGJBHitemKindAgriSchema(
                PrpCitemKindAgriSchema prpCitemKindAgriSchema,
                String strEndorseNo,String flag){
                PrpGJBHitemKindAgriSchema prpGJBHitemKindAgriSchema = new PrpGJBHitemKindAgriSchema();
                prpGJBHitemKindAgriSchema.setDepreciationRate(prpCitemKindAgriSchema.getDepreciationRate());
                prpGJBHitemKindAgriSchema.setEndorseNo(strEndorseNo);
                prpGJBHitemKindAgriSchema.setDiscountType(prpCitemKindAgriSchema.getDiscountType());
                prpGJBHitemKindAgriSchema.setGrossQuantity(prpCitemKindAgriSchema.getGrossQuantity());
                prpGJBHitemKindAgriSchema.setItemKindNo(prpCitemKindAgriSchema.getItemKindNo());
                prpGJBHitemKindAgriSchema.setKindCode(prpCitemKindAgriSchema.getKindCode());
                prpGJBHitemKindAgriSchema.setPolicyNo(prpCitemKindAgriSchema.getPolicyNo());
                prpGJBHitemKindAgriSchema.setProportion(prpCitemKindAgriSchema.getProportion());
                prpGJBHitemKindAgriSchema.setRiskCode(prpCitemKindAgriSchema.getRiskCode());
                prpGJBHitemKindAgriSchema.setUnitAmount(prpCitemKindAgriSchema.getUnitAmount());
                prpGJBHitemKindAgriSchema.setUnitCost(prpCitemKindAgriSchema.getUnitCost());
                prpGJBHitemKindAgriSchema.setUnitOutput(prpCitemKindAgriSchema.getUnitOutput());
                prpGJBHitemKindAgriSchema.setRemark(prpCitemKindAgriSchema.getRemark());
                
                prpGJBHitemKindAgriSchema.setTimes(prpCitemKindAgriSchema.getTimes());
                prpGJBHitemKindAgriSchema.setStartDate(prpCitemKindAgriSchema.getStartDate());
                prpGJBHitemKindAgriSchema.setEndDate(prpCitemKindAgriSchema.getEndDate());
                prpGJBHitemKindAgriSchema.setInsureArea(prpCitemKindAgriSchema.getInsureArea());
                prpGJBHitemKindAgriSchema.setDistributingRate(prpCitemKindAgriSchema.getDistributingRate());
                prpGJBHitemKindAgriSchema.setTimesAmount(prpCitemKindAgriSchema.getTimesAmount());
                if(prpCitemKindAgriSchema.getFlag()!=null
                &&prpCitemKindAgriSchema.getFlag().length()>1){
                    prpGJBHitemKindAgriSchema.setFlag(flag
                    +prpCitemKindAgriSchema.getFlag().substring(1,prpCitemKindAgriSchema.getFlag().length()));
                }else{
                    prpGJBHitemKindAgriSchema.setFlag(flag);
                }
                return prpGJBHitemKindAgriSchema;
            }
            
            private void generatePrpGJBHcarDriver(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)
            throws UserException,Exception{
                int i = 0 ;
                PrpGJBHcarDriverSchema prpGJBHcarDriverSchema = null;
                PrpCcarDriverSchema prpOldcarDriverSchema = null;
                PrpCcarDriverSchema prpNewcarDriverSchema = null;
                PrpPcarDriverSchema prpPcarDriverSchema = null;
                BLPrpPcarDriver blPrpPcarDriver = new BLPrpPcarDriver();
                BLPrpCcarDriver blPrpNewcarDriver = new BLPrpCcarDriver();
                BLPrpCcarDriver blPrpOldcarDriver = new BLPrpCcarDriver();
                blPrpPcarDriver.getData(strEndorseNo);
                blPrpNewcarDriver = blNewPolicy.getBLPrpCcarDriver();
                blPrpOldcarDriver = blOldPolicy.getBLPrpCcarDriver();
                if(blPrpPcarDriver!=null&&blPrpPcarDriver.getSize()>0){
                    String flag = "";
                    for(i = 0 ;i<blPrpPcarDriver.getSize();i++){
                        prpPcarDriverSchema = blPrpPcarDriver.getArr(i);
                        flag = prpPcarDriverSchema.getFlag();
                        if(flag==null||!flag.startsWith("I")||blPrpNewcarDriver==null||blPrpNewcarDriver.getSize()<=0){
                            if(flag!=null&&(flag.startsWith("B")||flag.startsWith("D"))
                            &&blPrpOldcarDriver!=null&&blPrpOldcarDriver.getSize()>0){
                                for(int j = 0;j<blPrpOldcarDriver.getSize();j++){
                                   prpOldcarDriverSchema = blPrpOldcarDriver.getArr(j);
                                   if(prpOldcarDriverSchema.getSerialNo()!=null
                                   &&prpOldcarDriverSchema.getSerialNo().equals(prpPcarDriverSchema.getSerialNo())){
                                       prpGJBHcarDriverSchema = this.setPrpGJBHcarDriverSchema(prpOldcarDriverSchema,
                                       strEndorseNo,flag.substring(0,1));
                                       this.getBLPrpGJBHcarDriver().setArr(prpGJBHcarDriverSchema);
                                   }
                                }
                            }else if(flag!=null&&flag.startsWith("U")
                                &&blPrpNewcarDriver!=null&&blPrpNewcarDriver.getSize()>0
                                &&blPrpOldcarDriver!=null&&blPrpOldcarDriver.getSize()>0){
                                
                                for(int j = 0;j<blPrpNewcarDriver.getSize();j++){
                                   prpNewcarDriverSchema = blPrpNewcarDriver.getArr(j);
                                   if(prpNewcarDriverSchema.getSerialNo()!=null
                                   &&prpNewcarDriverSchema.getSerialNo().equals(prpPcarDriverSchema.getSerialNo())){
                                       
                                       prpGJBHcarDriverSchema = this.setPrpGJBHcarDriverSchema(prpNewcarDriverSchema,
                                                               strEndorseNo,flag.substring(0,1));
                                       this.getBLPrpGJBHcarDriver().setArr(prpGJBHcarDriverSchema);
                                   }
                                }
                                for(int j = 0;j<blPrpOldcarDriver.getSize();j++){
                                   prpOldcarDriverSchema = blPrpOldcarDriver.getArr(j);
                                   if(prpOldcarDriverSchema.getSerialNo()!=null
                                   &&prpOldcarDriverSchema.getSerialNo().equals(prpPcarDriverSchema.getSerialNo())){
                                       prpGJBHcarDriverSchema = this.setPrpGJBHcarDriverSchema(prpOldcarDriverSchema,
                                                               strEndorseNo,"u");
                                       this.getBLPrpGJBHcarDriver().setArr(prpGJBHcarDriverSchema);
                                   }
                                }
                            }else{
                                throw new Exception("BLGJBHPolicy function generatePrpGJBHcarDriver "
                                +"endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
                            }
                        }else{
                            for(int j = 0;j<blPrpNewcarDriver.getSize();j++){
                                prpNewcarDriverSchema = blPrpNewcarDriver.getArr(j);
                                if(prpNewcarDriverSchema.getSerialNo()!=null
                                &&prpNewcarDriverSchema.getSerialNo().equals(prpPcarDriverSchema.getSerialNo())){
                                    
                                    prpGJBHcarDriverSchema = this.setPrpGJBHcarDriverSchema(prpNewcarDriverSchema,
                                                            strEndorseNo,flag.substring(0,1));
                                    this.getBLPrpGJBHcarDriver().setArr(prpGJBHcarDriverSchema);
                                }
                             }
                        }
                    }
                }
                
            }
            
            
            
}
