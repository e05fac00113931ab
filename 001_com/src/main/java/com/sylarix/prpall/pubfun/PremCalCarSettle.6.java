package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettle {

    private static final Log logger = LogFactory.getLog(PremCalCarSettle.class);

    /**
     * 得到计费要素Schema
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premPrpInsuredSchema
     * @param dblABflag
     * @throws Exception
     * @return PremCalValueSchema
     */
     public PremCalValueSchema SZgetCalValue
     (PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,
      PremPrpInsuredSchema premPrpInsuredSchema,double dblABflag)throws IndexOutOfBoundsException,NullPointerException,Exception
     {
        PremCalValueSchema premCalValueSchema=new PremCalValueSchema();
        PremCalValueSrcSchema premCalValueSrcSchema=new PremCalValueSrcSchema();
        try{
            premCalValueSrcSchema.setClauseType(premPrpItemCarSchema.getClauseType());
            // Calling equals on the clause type throws NullPointerException if the car item has
            // none. The exception is logged, and an empty value schema is returned.
            if(premCalValueSrcSchema.getClauseType().equals("F19")){
                premCalValueSrcSchema.setClauseVer("2000");
            }
            else{
                premCalValueSrcSchema.setClauseVer("2002");
            }
            premCalValueSrcSchema.setRiskCode(premPrpItemKindSchema.getRiskCode());
            premCalValueSrcSchema.setKindCode(premPrpItemKindSchema.getKindCode());
            premCalValueSrcSchema.setItemKindNo(premPrpItemKindSchema.getItemKindNo());
            premCalValueSrcSchema.setUseNatureCode(premPrpItemCarSchema.getUseNatureCode());
            premCalValueSrcSchema.setCarKindCode(premPrpItemCarSchema.getCarKindCode());
            premCalValueSrcSchema.setInsuredType(premPrpInsuredSchema.getInsuredType());
            premCalValueSrcSchema.setBusinessSort(premPrpInsuredSchema.getBusinessSort());
            premCalValueSrcSchema.setSeatCount(premPrpItemCarSchema.getSeatCount());
            premCalValueSrcSchema.setTonCount(premPrpItemCarSchema.getTonCount());
            premCalValueSrcSchema.setExhaustScale(premPrpItemCarSchema.getExhaustScale());
            premCalValueSrcSchema.setUseYears(premPrpItemCarSchema.getUseYears());
            premCalValueSrcSchema.setModeCode(premPrpItemKindSchema.getModeCode());
            premCalValueSrcSchema.setPurchasePrice(premPrpItemCarSchema.getPurchasePrice());
            premCalValueSrcSchema.setAmount(premPrpItemKindSchema.getAmount());
            premCalValueSrcSchema.setStartDate(premPrpMainSchema.getOperateDate());
            // Any exception inside the conversion is logged there, and a partly filled schema
            // comes back rather than an error.
            premCalValueSchema=SZgetCalValueUsed(premCalValueSrcSchema,dblABflag);
        }
        catch(IndexOutOfBoundsException  iobe){
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", iobe);
        }
        catch(NullPointerException  npe){
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", npe);
        }
        catch (Exception e) {
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", e);
        }
        return premCalValueSchema;
     }

     /**
      * 得到计费要素Schema
      * @param premCalValueSrcSchema
      * @param dblABflag
      * @throws Exception
      * @return PremCalValueSchema
      */
     private  PremCalValueSchema SZgetCalValueUsed(PremCalValueSrcSchema premCalValueSrcSchema,double dblABflag)throws IndexOutOfBoundsException,NullPointerException,Exception{
        PremCalValueSchema premCalValueSchema =new PremCalValueSchema();
        String AreaGroupKind="";
        try {
            premCalValueSchema.setClauseType(premCalValueSrcSchema.getClauseType());
            // Clause version "2000" is set upstream only for clause type "F19", so that type gets
            // 1 and every other type gets 2.
            if(premCalValueSrcSchema.getClauseVer().equals("2000")){
              premCalValueSchema.setClauseVer(1);
            }
            else
            {
              premCalValueSchema.setClauseVer(2);
            }
            // Area group is always 0 here.
            premCalValueSchema.setAreaGroup(0);
            premCalValueSchema.setRiskCode(premCalValueSrcSchema.getRiskCode());
            // Kind codes map to fixed numbers, with the "P" series and "V0" starting at 20. An
            // unlisted code leaves the kind number at its schema default.
            if(premCalValueSrcSchema.getKindCode().equals("A")){
              premCalValueSchema.setKindCode(1);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("B")){
              premCalValueSchema.setKindCode(2);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("D3")){
              premCalValueSchema.setKindCode(3);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("D4")){
              premCalValueSchema.setKindCode(4);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("D2")){
              premCalValueSchema.setKindCode(5);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("F")){
              premCalValueSchema.setKindCode(6);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("G")){
              premCalValueSchema.setKindCode(7);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("M")){
              premCalValueSchema.setKindCode(8);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("W")){
              premCalValueSchema.setKindCode(9);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("X")){
              premCalValueSchema.setKindCode(10);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("Z")){
              premCalValueSchema.setKindCode(11);
            }

            else if(premCalValueSrcSchema.getKindCode().equals("PA")){
              premCalValueSchema.setKindCode(20);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("PC")){
              premCalValueSchema.setKindCode(21);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("PE")){
              premCalValueSchema.setKindCode(22);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("PZ")){
              premCalValueSchema.setKindCode(23);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("V0")){
              premCalValueSchema.setKindCode(24);
            }
            premCalValueSchema.setItemKindNo(premCalValueSrcSchema.getItemKindNo());
            // Kind "A" maps four use-nature codes, and an unknown code leaves the default. Every
            // other kind maps "83" to 1 and everything else to 2.
            if(premCalValueSrcSchema.getKindCode().equals("A")){
              if(premCalValueSrcSchema.getUseNatureCode().equals("83")){
                premCalValueSchema.setUseNatureCode(1);
              }
              if(premCalValueSrcSchema.getUseNatureCode().equals("92")){
                premCalValueSchema.setUseNatureCode(2);
              }
              if(premCalValueSrcSchema.getUseNatureCode().equals("91")){
                premCalValueSchema.setUseNatureCode(3);
              }
              if(premCalValueSrcSchema.getUseNatureCode().equals("93")){
                premCalValueSchema.setUseNatureCode(4);
              }
            }
            else{
              if(premCalValueSrcSchema.getUseNatureCode().equals("83")){
                premCalValueSchema.setUseNatureCode(1);
              }
              else
              {
                premCalValueSchema.setUseNatureCode(2);
              }
            }
            // Only the first character is tested, so "H" and "N" share value 2. A car kind code
            // outside these prefixes leaves the schema default. An empty code throws
            // IndexOutOfBoundsException, which is caught and logged, and the partly filled schema
            // is returned.
            if(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("A")){
              premCalValueSchema.setCarKindCode(1);
            }
            if(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("H")){
              premCalValueSchema.setCarKindCode(2);
            }
            if(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("N")){
              premCalValueSchema.setCarKindCode(2);
            }
            if(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("M")){
              premCalValueSchema.setCarKindCode(3);
            }
            if(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("J")){
              premCalValueSchema.setCarKindCode(4);
            }
            if(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("G")){
              premCalValueSchema.setCarKindCode(7);
            }
            // "TP" and "TQ" map to 5 before the general "T" prefix rule, so the else keeps them
            // from being overwritten with 6.
            if(premCalValueSrcSchema.getCarKindCode().equals("TP")||premCalValueSrcSchema.getCarKindCode().equals("TQ")){
              premCalValueSchema.setCarKindCode(5);
            }
            else if(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("T")){
                premCalValueSchema.setCarKindCode(6);
            }
            // This runs after all the prefix tests, so for kind "A" it overrides them and forces
            // car kind 1 unless the code is exactly "M0" or "J0". Moving it earlier would let the
            // prefix rules win.
            if(premCalValueSrcSchema.getKindCode().equals("A")&&(!premCalValueSrcSchema.getCarKindCode().equals("M0"))
               &&(!premCalValueSrcSchema.getCarKindCode().equals("J0"))
              ){
              premCalValueSchema.setCarKindCode(1);
            }
            if(premCalValueSrcSchema.getInsuredType().equals("1")){
              premCalValueSchema.setInsuredType(1);
            }
            else if(premCalValueSrcSchema.getInsuredType().equals("2")){
              premCalValueSchema.setInsuredType(2);
            }
            // An empty business sort gives 3, "16" gives 1, and every other value gives 0.
            if (premCalValueSrcSchema.getBusinessSort().length() == 0) {
                premCalValueSchema.setBusinessSort(3);
            } else {
                if (premCalValueSrcSchema.getBusinessSort().equals("16")) {
                    premCalValueSchema.setBusinessSort(1);
                } else {
                    premCalValueSchema.setBusinessSort(0);
                }
            }
            premCalValueSchema.setSeatCount(premCalValueSrcSchema.getSeatCount());
            // For kind "G", seats above 0 and under 15 become 0, and 15 or more become 20. For
            // "D4" the split is 20. Other kinds keep the raw seat count copied just above.
            if(premCalValueSrcSchema.getKindCode().equals("G")){
                if((premCalValueSrcSchema.getSeatCount()< 15)&&(premCalValueSrcSchema.getSeatCount()>0)){
                   premCalValueSchema.setSeatCount(0);
                }
                if(premCalValueSrcSchema.getSeatCount()>=15){
                 premCalValueSchema.setSeatCount(20);
                }
            }
            if(premCalValueSrcSchema.getKindCode().equals("D4")){
                if((premCalValueSrcSchema.getSeatCount()< 20)&&(premCalValueSrcSchema.getSeatCount()>0)){
                  premCalValueSchema.setSeatCount(0);
                }
                if(premCalValueSrcSchema.getSeatCount()>=20){
                  premCalValueSchema.setSeatCount(20);
                }
            }
            premCalValueSchema.setTonCount(premCalValueSrcSchema.getTonCount());
            // Tonnage is bucketed for kind "B". Above 0 and under 2 gives 0, 2 up to under 10
            // gives 2000, and 10 or more gives 10000. A value of 0 or below keeps the copied raw
            // value.
            if(premCalValueSrcSchema.getKindCode().equals("B")){
                 if((premCalValueSrcSchema.getTonCount()< 2)&&(premCalValueSrcSchema.getTonCount()>0)){
                       premCalValueSchema.setTonCount(0);
                 }
                 if (premCalValueSrcSchema.getTonCount() >= 2 &&
                     premCalValueSrcSchema.getTonCount() < 10) {
                     premCalValueSchema.setTonCount(2000);
                 }
                 if (premCalValueSrcSchema.getTonCount() >= 10) {
                     premCalValueSchema.setTonCount(10000);
                 }
             }
             // This is applied after the ton bands, so for kind "B" a car kind starting with "N"
             // always ends at 0 whatever its tonnage.
             if (premCalValueSrcSchema.getKindCode().equals("B") &&
                 premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                         "N")) {
                     premCalValueSchema.setTonCount(0);
                 }
             // Kind "G" uses a 1.6 split instead. Above 0 and under 1.6 gives 0, and 1.6 or more
             // gives 2000.
             if(premCalValueSrcSchema.getKindCode().equals("G")){

                 if (premCalValueSrcSchema.getTonCount() < 1.6 &&
                     premCalValueSrcSchema.getTonCount() > 0) {
                     premCalValueSchema.setTonCount(0);
                 }
                 if (premCalValueSrcSchema.getTonCount() >= 1.6) {
                     premCalValueSchema.setTonCount(2000);
                 }
             }
            if(premCalValueSrcSchema.getKindCode().equals("D3")
               ||(premCalValueSrcSchema.getKindCode().equals("D4"))){
              // Mode comes from the caller's flag and not from the source mode code. Flag 1 gives
              // 2 and flag 2 gives 1. Any other flag leaves mode unset. The comparison is exact on
              // a double.
              if(dblABflag==1){
                premCalValueSchema.setModeCode(2);
              }
              else if(dblABflag==2){
                premCalValueSchema.setModeCode(1);
              }
            }
            if(premCalValueSrcSchema.getKindCode().equals("G")){
              // Only the first letter of the mode code counts. An empty mode code throws inside
              // the try, so the remaining fields such as price, amount and start date stay unset.
              if(premCalValueSrcSchema.getModeCode().substring(0,1).equals("A")){
                premCalValueSchema.setModeCode(1);
              }
              if(premCalValueSrcSchema.getModeCode().substring(0,1).equals("B")){
                premCalValueSchema.setModeCode(2);
              }
              if(premCalValueSrcSchema.getModeCode().substring(0,1).equals("C")){
                premCalValueSchema.setModeCode(3);
              }
              if(premCalValueSrcSchema.getModeCode().substring(0,1).equals("D")){
                  premCalValueSchema.setModeCode(4);
            }
            }
            // Price and amount are divided by 10000, and the amount is capped at 100. Example: an
            // amount of 1,500,000 gives 150, which is capped to 100.
            premCalValueSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()/10000);
            premCalValueSchema.setAmount(premCalValueSrcSchema.getAmount()/10000);
            if((premCalValueSchema.getAmount())>100){
              premCalValueSchema.setAmount(100);
            }
            premCalValueSchema.setStartDate(premCalValueSrcSchema.getStartDate());
          }
          catch(IndexOutOfBoundsException  iobe){
              logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", iobe);
          }
          catch(NullPointerException  npe){
              logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", npe);
          }
          catch (Exception e) {
            logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", e);
          }
         return premCalValueSchema;
       }

    //计算特约保费
          public double getTPremiumspe(BLProposal iblProposal)throws IndexOutOfBoundsException,NullPointerException,Exception{
              double dblPremium =0 ;
              try {
                  // The benchmark premium is summed over every item kind except "PC", "PZ" and
                  // "PE". A parse failure stops the loop, and the partial sum is returned after
                  // logging.
                  for (int i = 0; i< iblProposal.getBLPrpTitemKind().getSize(); i++) {
                      if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PC")||
                         iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PZ")||
                         iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PE")){

                       }
                      else{
                      dblPremium+=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                  }
                  }
              }
              catch(IndexOutOfBoundsException  iobe){
                  logger.error("getTPremiumspe(BLProposal)", iobe);
              }
              catch(NullPointerException  npe){
                  logger.error("getTPremiumspe(BLProposal)", npe);
              }
              catch (Exception e) {
                  logger.error("getTPremiumspe(BLProposal)", e);
              }
              return dblPremium;
      }

      public double getCPremiumspe(BLPolicy iblPolicy,String strOption)throws IndexOutOfBoundsException,NullPointerException,Exception{
            double dblPremium =0 ;
            try {
                for (int i = 0; i< iblPolicy.getBLPrpCitemKind().getSize(); i++){
                    if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PC")||
                       iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PZ")||
                       iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PE")){

                     }
                    else{
                        // Option "B" sums benchmark premiums, and any other option sums actual
                        // premiums. A null option throws and returns 0 after logging.
                        if (strOption.equals("B")) {
                            dblPremium +=
                                    Double.parseDouble(iblPolicy.
                                                       getBLPrpCitemKind().
                                                       getArr(i).
                                                       getBenchMarkPremium());
                        } else {
                            dblPremium+=Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium());
                          }
                    }
                }
            }
            catch(IndexOutOfBoundsException  iobe){
                logger.error("getCPremiumspe(BLPolicy, String)", iobe);
            }
            catch(NullPointerException  npe){
                logger.error("getCPremiumspe(BLPolicy, String)", npe);
            }
            catch (Exception e) {
                logger.error("getCPremiumspe(BLPolicy, String)", e);
            }
            return dblPremium;
    }

   /**
    * 得到A,B责任保费
    * @param iblProposal
    * @return
    * @throws Exception
    */
   public double getTPremiumAB(BLProposal iblProposal)throws IndexOutOfBoundsException,NullPointerException,Exception{
       double dblPremiumAB =0;
       try {
           for (int i = 0; i< iblProposal.getBLPrpTitemKind().getSize(); i++){
               // Only kinds "A" and "B" are summed, here with no flag filter, unlike the policy
               // version.
               if((iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A"))||
                  (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B"))){
                  dblPremiumAB+=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
               }
           }
       }
       catch(IndexOutOfBoundsException  iobe){
           logger.error("getTPremiumAB(BLProposal)", iobe);
       }
       catch(NullPointerException  npe){
           logger.error("getTPremiumAB(BLProposal)", npe);
       }
       catch (Exception e) {
           logger.error("getTPremiumAB(BLProposal)", e);
       }
       return dblPremiumAB;
   }
 /**
 * 得到A,B责任保费
 * @param iblPolicy
 * @return
 * @throws Exception
 */
   public double getCPremiumAB(BLPolicy iblPolicy)throws IndexOutOfBoundsException,NullPointerException,Exception{
       double dblPremiumAB =0;
       try {
           for (int i = 0; i< iblPolicy.getBLPrpCitemKind().getSize(); i++){
               if((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A"))||
                  (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B"))){
                  // A/B items whose flag starts with "B" are left out of the sum. An empty flag is
                  // checked for length first, so substring cannot fail on it.
                  if((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()!= 0)&&
                     (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))){
                  }
                  else{
                  dblPremiumAB+=Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
                  }
               }
           }
       }
       catch(IndexOutOfBoundsException  iobe){
           logger.error("getCPremiumAB(BLPolicy)", iobe);
       }
       catch(NullPointerException  npe){
           logger.error("getCPremiumAB(BLPolicy)", npe);
       }
       catch (Exception e) {
           logger.error("getCPremiumAB(BLPolicy)", e);
       }
       return dblPremiumAB;
   }

   /**
    * 特殊处理，用于得到基数
    * @param sex
    * @param driverYears
    * @param ages
    * @return
    * @throws Exception
    */
    public double getValue(String sex,String driverYears,String ages)throws IndexOutOfBoundsException,NullPointerException,Exception{
      double fieldValue=0;
      int line=0;
      int col=0;
      int maxcol=0;
      // Any sex value other than "1", including an empty string, selects the offset-15 table. A
      // null sex throws NullPointerException.
      if(sex.equals("1")){ //男为0
        fieldValue=0;
      }
      else{ //女15
        fieldValue=15;
      }
      // Rows are 1 for up to 1 driving year, 2 for over 1 up to 3, and 3 for over 3. Each string
      // is parsed again per test, so a non-numeric value throws NumberFormatException to the
      // caller, since this method has no catch.
      if (Double.parseDouble(driverYears)<=1) {
          line = 1;
      }
      if ((Double.parseDouble(driverYears) >1)&&(Double.parseDouble(driverYears)<= 3)) {
          line = 2;
      }
      if(Double.parseDouble(driverYears)>3){
        line=3;
      }
      // Columns bound ages at 25, 30, 40 and 50, with the lower bound inclusive. Example: age 29.9
      // gives column 2 and age 30 gives column 3.
      if(Double.parseDouble(ages)<25){
         col=1;
      }
      if ((Double.parseDouble(ages)>=25)&&(Double.parseDouble(ages)< 30)) {
          col = 2;
      }
      if ((Double.parseDouble(ages)>=30)&&(Double.parseDouble(ages)< 40)) {
          col = 3;
      }
      if ((Double.parseDouble(ages)>=40)&&(Double.parseDouble(ages)< 50)) {
          col = 4;
      }
      if(Double.parseDouble(ages)>=50){
         col=5;
      }
      maxcol=5;
      // Row-major index into a 3-row by 5-column grid, offset by 15 for the second sex table, so
      // results run 1..15 for sex "1" and 16..30 otherwise. Example: sex "2", driverYears "2",
      // ages "35" gives (2-1)*5+3+15 = 23.
      fieldValue=(line-1)*maxcol+col+fieldValue;
      return fieldValue;
    }

}
