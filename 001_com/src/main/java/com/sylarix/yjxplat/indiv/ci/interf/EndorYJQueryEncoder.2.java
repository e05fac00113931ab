package com.sylarix.yjxplat.indiv.ci.interf;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.string.ChgData;
import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Builds the coverage-list and single-policy fragments of an endorsement query message by
 * appending XML-like nodes to a caller-supplied StringBuffer; nothing is returned, so callers must
 * read the buffer afterwards.
 */
public class EndorYJQueryEncoder {


    /**
       * 增加投保险种信息列表
       * @param buf StringBuffer
       * @param blPolicy BLPolicy
       * @param blCPolicy BLCPolicy
       */
      protected void addPolicyCoverAgeList1(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy, String familyNo,BLEndorse blEndorse) throws
          Exception {
        PrpCmainSchema prpCmainSchema = null;
        PrpCPmainSchema prpCPmainSchema = null;
        PrpPitemKindSchema prpPitemKindSchema = null;
        PrpPitemKindSchema tempPrpPitemKindSchema = null;
        PrpTitemKindSchema prpTitemKindSchema = null;
        PrpTitemKindSchema tempPrpTitemKindSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        PrpCitemKindSchema tempPrpCitemKindSchema = null;
        DecimalFormat df = new DecimalFormat("####0.00");
        String strComCoverageCode = "";
        String strCoveragePremium = "";
        String strCurrentPremium = "";
        String strPaymentMethod = "";
        String strStartDate = "";
        String strEndDate = "";
        String strCoverageSumInsured = "";
        String strMainAttachedFlag = "";
        String strCoverageDayAmount = "";
        String strCoverageYearPremium = "";
        String strPaymentYears = "";
        String strPaymentNo = "";
        String strSpecificBusinessCode = "";
        String strSpecificBusiness = "0";
        String strCoverageStatus = "";
        String strPremiumSource = "";
        String strCovergeTerminationReason = "";
        String strCovergeSurrenderAmount = "";

        // Only the first CP main row supplies the expiry date; if it is null, strEndDate stays ""
        // and every coverage is emitted with an empty COVERAG_EEXPIRE_DATE.
        if(blCPolicy.getBLPrpCPmain().getArr(0)!=null){
          strEndDate = correctDate(blCPolicy.getBLPrpCPmain().getArr(0).getEndDate());
        }
        // Each pass overwrites the same fields, so with several main rows only the last one
        // determines payment method, years, count, status and premium source. strSpecificBusiness
        // is never reset to "0", so one row with a specific business code sets it for all.
        for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
          prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
          strPaymentMethod = getPaymentMethod(prpCmainSchema.getPayTimes());
          strPaymentNo = prpCmainSchema.getPayTimes();
          strPaymentYears = getPaymentYears(prpCmainSchema.getStartDate(),
                                            prpCmainSchema.getEndDate());
          strSpecificBusinessCode = getSpecificBusinessCode(prpCmainSchema.
              getRiskCode());
          if (!strSpecificBusinessCode.equals("")) {
            strSpecificBusiness = "1";
          }
          strCoverageStatus = getPolicyStatus(prpCmainSchema.getOthFlag());
          // A SumQuantity above 1 marks the premium source as "02", otherwise "01". chgStrZero is
          // relied on to turn an empty value into something parseDouble accepts.
          if (Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.
              getSumQuantity())) > 1) {
            strPremiumSource = "02";
          }
          else {
            strPremiumSource = "01";
          }
        }
        buf.append("<POLICY_COVERAGE_LIST>");
        Double currentPremium = 0D;
        Double startPremium = 0D;
        Double endPremium = 0D;
        Double chgPremium = 0D;
        Double unitAmount = 0D;
        Double quantity = 0D;

        Hashtable itemkinds = new Hashtable();
        Hashtable ctemkinds = new Hashtable();
        // Only reads element 0 of the T item-kind list, so an empty list fails here before any
        // output is built. For risk 2708 the policy item kinds are folded per kind code and
        // divided by quantity; for other risks ctemkinds stays empty and the current premium and
        // sum insured come from the endorsement rows alone.
        if("2708".equals(blPolicy.getBLPrpTitemKind().getArr(0).getRiskCode())){//险种2708按人数均分各险别的保费保额
           for(int i =0; i <blPolicy.getBLPrpCitemKind().getSize();i++){
             prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
             if (prpCitemKindSchema != null) {
                    if (prpCitemKindSchema != null) {
                       // For ZH risks only kind codes starting with 26 or 27 are kept; other ZH
                       // kinds are skipped without being added to the map. Non-ZH risks pass
                       // through unfiltered.
                       if (prpCitemKindSchema.getRiskCode().startsWith("ZH")) {
                          System.err.println(prpCitemKindSchema.getKindCode());
                          if (prpCitemKindSchema.getKindCode().startsWith("26") ||
                              prpCitemKindSchema.getKindCode().startsWith("27")) {}
                        else {
                          continue;
                       }
                    }
                     quantity = Double.parseDouble(ChgData.chgStrZero(
                     prpCitemKindSchema.getQuantity()));
                     // Rows with zero or unparseable-to-zero quantity are dropped, which also
                     // guarantees the divisions below never divide by zero.
                     if (quantity != null && quantity > 0) {
                       // Rows sharing a kind code are merged: each new row contributes its
                       // per-person premium and amount. Example: an existing entry of 100.00 and a
                       // row with premium 300 and quantity 3 gives 200.00.
                       if (ctemkinds.containsKey(prpCitemKindSchema.getKindCode())) {
                            tempPrpCitemKindSchema = new PrpCitemKindSchema();
                            tempPrpCitemKindSchema = (PrpCitemKindSchema) ctemkinds.get(
                            prpCitemKindSchema.getKindCode());
                            tempPrpCitemKindSchema.setPremium(String.valueOf( (
                             df.format(Double.parseDouble(ChgData.chgStrZero(
                                         prpCitemKindSchema.getPremium()))
                                       / quantity + Double.parseDouble(ChgData.chgStrZero(
                                         tempPrpCitemKindSchema.getPremium()))))));
                            tempPrpCitemKindSchema.setAmount(String.valueOf( (
                             df.format(Double.parseDouble(ChgData.chgStrZero(
                                         prpCitemKindSchema.getAmount())) /
                                       quantity +
                                       Double.parseDouble(ChgData.chgStrZero(
                                tempPrpCitemKindSchema.getAmount()))))));
                            // For hospitalisation items the unit amount accumulates the full
                            // Amount of the new row, not Amount/quantity, unlike the first-row
                            // branch below.
                            if (prpCitemKindSchema.getItemDetailName().indexOf(
                               "住院") > -1) {
                                 tempPrpCitemKindSchema.setUnitAmount(String.
                                    valueOf( (df.format(Double.parseDouble(
                                    ChgData.
                                    chgStrZero(
                                        prpCitemKindSchema.
                                        getAmount())) +
                                    Double.
                                    parseDouble(
                                        ChgData.
                                        chgStrZero(
                                            tempPrpCitemKindSchema.
                                            getUnitAmount()))))));
                            }
                           // The stored object is modified in place, so remove-then-put only
                           // matters if getKindCode on the merged object could differ from the
                           // lookup key.
                           ctemkinds.remove(prpCitemKindSchema.getKindCode());
                           ctemkinds.put(tempPrpCitemKindSchema.getKindCode(),tempPrpCitemKindSchema);
                       }
                       else {
                               if (prpCitemKindSchema.getItemDetailName().indexOf(
                                  "住院") > -1) {
                               // The first row of a kind is stored as the schema object itself
                               // after being rescaled in place, so blPolicy's own citem rows are
                               // altered by this method. Example: Amount 9000 with quantity 3
                               // becomes "3000.00".
                               prpCitemKindSchema.setUnitAmount(String.valueOf( (
                                   df.format(Double.parseDouble(ChgData.
                                               chgStrZero(prpCitemKindSchema.
                                   getAmount())) / quantity))));
                               }
                               else {
                                 prpCitemKindSchema.setUnitAmount("0");
                               }
                               prpCitemKindSchema.setAmount(String.valueOf( (df.
                                  format(Double.parseDouble(ChgData.chgStrZero(
                                   prpCitemKindSchema.getAmount())) /
                                        quantity))));
                               prpCitemKindSchema.setPremium(String.valueOf( (df.
                                   format(Double.parseDouble(ChgData.chgStrZero(
                                   prpCitemKindSchema.getPremium())) /
                                        quantity))));
                                ctemkinds.put(prpCitemKindSchema.getKindCode(),prpCitemKindSchema);
                         }
                     }
                   }
                  }
                    }
        }
              // Runs for every risk, not only 2708, to build the per-kind original values used for
              // COVERAG_EPREMIUM. Like the block above, it rescales the T item-kind rows in
              // blPolicy in place.
              for(int i =0; i <blPolicy.getBLPrpTitemKind().getSize();i++){
                prpTitemKindSchema = blPolicy.getBLPrpTitemKind().getArr(i);
                if (prpTitemKindSchema != null) {
                      if (prpTitemKindSchema != null) {
                         if (prpTitemKindSchema.getRiskCode().startsWith("ZH")) {
                            System.err.println(prpTitemKindSchema.getKindCode());
                            if (prpTitemKindSchema.getKindCode().startsWith("26") ||
                                prpTitemKindSchema.getKindCode().startsWith("27")) {}
                          else {
                            continue;
                         }
                      }
                       quantity = Double.parseDouble(ChgData.chgStrZero(
                       prpTitemKindSchema.getQuantity()));
                       if (quantity != null && quantity > 0) {
                         if (itemkinds.containsKey(prpTitemKindSchema.getKindCode())) {
                              tempPrpTitemKindSchema = new PrpTitemKindSchema();
                              tempPrpTitemKindSchema = (PrpTitemKindSchema) itemkinds.get(
                              prpTitemKindSchema.getKindCode());
                              tempPrpTitemKindSchema.setPremium(String.valueOf( (
                               df.format(Double.parseDouble(ChgData.chgStrZero(
                                           prpTitemKindSchema.getPremium()))
                                         / quantity + Double.parseDouble(ChgData.chgStrZero(
                                           tempPrpTitemKindSchema.getPremium()))))));
                              tempPrpTitemKindSchema.setAmount(String.valueOf( (
                               df.format(Double.parseDouble(ChgData.chgStrZero(
                                           prpTitemKindSchema.getAmount())) /
                                         quantity +
                                         Double.parseDouble(ChgData.chgStrZero(
                                  tempPrpTitemKindSchema.getAmount()))))));
                              if (prpTitemKindSchema.getItemDetailName().indexOf(
                                 "住院") > -1) {
                                   tempPrpTitemKindSchema.setUnitAmount(String.
                                      valueOf( (df.format(Double.parseDouble(
                                      ChgData.
                                      chgStrZero(
                                          prpTitemKindSchema.
                                          getAmount())) +
                                      Double.
                                      parseDouble(
                                          ChgData.
                                          chgStrZero(
                                              tempPrpTitemKindSchema.
                                              getUnitAmount()))))));
                              }
                             itemkinds.remove(prpTitemKindSchema.getKindCode());
                             itemkinds.put(tempPrpTitemKindSchema.getKindCode(),tempPrpTitemKindSchema);
                         }
                         else {
                                 if (prpTitemKindSchema.getItemDetailName().indexOf(
                                    "住院") > -1) {
                                 prpTitemKindSchema.setUnitAmount(String.valueOf( (
                                     df.format(Double.parseDouble(ChgData.
                                                 chgStrZero(prpTitemKindSchema.
                                     getAmount())) / quantity))));
                                 }
                                 else {
                                   prpTitemKindSchema.setUnitAmount("0");
                                 }
                                 prpTitemKindSchema.setAmount(String.valueOf( (df.
                                    format(Double.parseDouble(ChgData.chgStrZero(
                                     prpTitemKindSchema.getAmount())) /
                                          quantity))));
                                 prpTitemKindSchema.setPremium(String.valueOf( (df.
                                     format(Double.parseDouble(ChgData.chgStrZero(
                                     prpTitemKindSchema.getPremium())) /
                                          quantity))));
                                 itemkinds.put(prpTitemKindSchema.getKindCode(),prpTitemKindSchema);
                           }
                       }
                     }
                    }
             }
          // Endorsement rows are folded the same way, and additionally ChgPremium and ChgAmount
          // are divided per person. Example: ChgAmount 600 with quantity 2 contributes 300.00.
          Hashtable eItemkinds = new Hashtable();
            //针对险种险别保额的保费等重新进行计算
            for(int i =0; i <blEndorse.getBLPrpPitemKind().getSize();i++){
                prpPitemKindSchema = blEndorse.getBLPrpPitemKind().getArr(i);
                if (prpPitemKindSchema != null) {
                       if (prpPitemKindSchema != null) {
                          if (prpPitemKindSchema.getRiskCode().startsWith("ZH")) {
                             System.err.println(prpPitemKindSchema.getKindCode());
                             if (prpPitemKindSchema.getKindCode().startsWith("26") ||
                                 prpPitemKindSchema.getKindCode().startsWith("27")) {}
                           else {
                             continue;
                          }
                       }
                        quantity = Double.parseDouble(ChgData.chgStrZero(
                                         prpPitemKindSchema.getQuantity()));
                        if (quantity != null && quantity > 0) {
                          if (eItemkinds.containsKey(prpPitemKindSchema.getKindCode())) {
                               tempPrpPitemKindSchema = new PrpPitemKindSchema();
                               tempPrpPitemKindSchema = (PrpPitemKindSchema) eItemkinds.get(
                               prpPitemKindSchema.getKindCode());
                               tempPrpPitemKindSchema.setPremium(String.valueOf( (
                                df.format(Double.parseDouble(ChgData.chgStrZero(
                                            prpPitemKindSchema.getPremium()))
                                          / quantity + Double.parseDouble(ChgData.chgStrZero(
                                            tempPrpPitemKindSchema.getPremium()))))));
                               tempPrpPitemKindSchema.setAmount(String.valueOf( (
                                   df.format(Double.parseDouble(ChgData.chgStrZero
                                               (prpPitemKindSchema.getAmount())) /
                                             quantity +
                                             Double.parseDouble(ChgData.
                                               chgStrZero(
                                       tempPrpPitemKindSchema.getAmount()))))));
                               tempPrpPitemKindSchema.setChgPremium(String.valueOf( (
                                   df.format(Double.parseDouble(ChgData.chgStrZero
                                               (prpPitemKindSchema.getChgPremium())) /
                                             quantity +
                                             Double.parseDouble(ChgData.
                                               chgStrZero(
                                       tempPrpPitemKindSchema.getChgPremium()))))));

                               tempPrpPitemKindSchema.setChgAmount(String.valueOf( (
                                   df.format(Double.parseDouble(ChgData.chgStrZero
                                             (prpPitemKindSchema.getChgAmount())) /
                                             quantity +
                                             Double.parseDouble(ChgData.
                                               chgStrZero(
                                       tempPrpPitemKindSchema.getChgAmount()))))));

                               if (prpPitemKindSchema.getItemDetailName().indexOf("住院") > -1) {
                                 tempPrpPitemKindSchema.setUnitAmount(String.valueOf( (df.format(Double.
                                    parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount())) +
                                    Double.parseDouble(ChgData.chgStrZero(tempPrpPitemKindSchema.getUnitAmount()))))));
                               }
                                eItemkinds.remove(prpPitemKindSchema.getKindCode());
                                eItemkinds.put(tempPrpPitemKindSchema.getKindCode(),tempPrpPitemKindSchema);
                           }
                      else {
                                if (prpPitemKindSchema.getItemDetailName().indexOf(
                                            "住院") > -1) {
                                    prpPitemKindSchema.setUnitAmount(String.valueOf((
                               df.format(Double.parseDouble(ChgData.
                                         chgStrZero(prpPitemKindSchema.
                               getAmount())) / quantity))));
                                }
                            else {
                                  prpPitemKindSchema.setUnitAmount("0");
                             }
                             prpPitemKindSchema.setAmount(String.valueOf( (df.
                                format(Double.parseDouble(ChgData.chgStrZero(
                                 prpPitemKindSchema.getAmount())) /
                                      quantity))));
                             prpPitemKindSchema.setPremium(String.valueOf( (df.
                                   format(Double.parseDouble(ChgData.chgStrZero(
                                   prpPitemKindSchema.getPremium())) /
                                        quantity))));
                             prpPitemKindSchema.setChgAmount(String.valueOf( (
                                   df.format(Double.parseDouble(ChgData.chgStrZero
                                             (prpPitemKindSchema.getChgAmount())) /
                                             quantity))));
                             prpPitemKindSchema.setChgPremium(String.valueOf( (
                                   df.format(Double.parseDouble(ChgData.chgStrZero
                                             (prpPitemKindSchema.getChgPremium())) /
                                             quantity))));
                               eItemkinds.put(prpPitemKindSchema.getKindCode(),prpPitemKindSchema);
                         }
                    }
                    }
                  }
            }
              String strComCoverageTCode ="";
              Iterator iterator = eItemkinds.keySet().iterator();
              while(iterator.hasNext()){
            	 // Hashtable key order is not insertion order, so the order of
            	 // POLICY_COVERAGE_INFO elements in the output is unspecified and can differ
            	 // between runs with different keys.
            	 String key = (String)iterator.next();
            	 Iterator item = itemkinds.keySet().iterator();
            	 Iterator citem =  ctemkinds.keySet().iterator();
            	 prpPitemKindSchema = (PrpPitemKindSchema)eItemkinds.get(key);
                 if (prpPitemKindSchema != null) {
                	 // Default current premium and sum insured are the endorsement per-person base
                	 // plus its change; they are replaced below when a matching policy kind exists
                	 // in ctemkinds.
                	 strCurrentPremium  = String.valueOf(df.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getPremium()))+Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()))));
                	 strCoveragePremium = String.valueOf(df.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getPremium()))));
                	 strCoverageSumInsured = String.valueOf(df.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()))+Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()))));
                	 // substring(0,1) throws if Flag is empty, so every endorsement item kind
                	 // reaching this point must have a non-empty Flag. A leading "D" marks the
                	 // coverage as terminated with reason "3".
                	 if (prpPitemKindSchema.getFlag().substring(0,1).equals("D")) {  //使用Flag字段
                         strCovergeTerminationReason = "3";
                         // quantity here is whatever the last endorsement row in the earlier loop
                         // held, not the quantity of this kind code, so the surrender amount
                         // depends on row order. Example: ChgPremium -300.00 with that last
                         // quantity 3 gives "-100.00".
                         strCovergeSurrenderAmount = String.valueOf(df.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()))/quantity));
                     }
                     strStartDate = correctDate(prpPitemKindSchema.getStartDate());
                     strMainAttachedFlag = getMainAttachedFlag(prpPitemKindSchema.getFlag());
                     // unitAmount is initialised to 0 and never assigned, so this value is always
                     // "0.00"; strCoverageDayAmount is also not written to the output.
                     strCoverageDayAmount = String.valueOf(df.format(Math.ceil(unitAmount) /
                                                                    (180)));
                     // The result is not emitted; COVERAGE_YEAR_PREMIUM is written as an empty
                     // string below.
                     strCoverageYearPremium = getCoverageYearPremium(
                         strPaymentMethod, prpPitemKindSchema.getStartDate(),
                         strCurrentPremium);
                     strComCoverageCode = prpPitemKindSchema.getRiskCode() +
                                          prpPitemKindSchema.getKindCode();
                	 //取投保险别中同一险别的保费作为原保费
                   			while(item.hasNext()){
                   			  String itemKey= (String)item.next();
                   			  if(key.equals(itemKey)){
                   				 prpTitemKindSchema = (PrpTitemKindSchema)itemkinds.get(itemKey);
                   		       	 strCoveragePremium = String.valueOf(df.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getPremium()))));
                   		       	 break;
                   			  }
                   		   }
                   	 //按保单险别的保费保额加上变化量重算现保费和保额
                    while(citem.hasNext()){
                    	String citemKey= (String)citem.next();
                  			  if(key.equals(citemKey)){
                  				prpCitemKindSchema  = (PrpCitemKindSchema)ctemkinds.get(citemKey);
                  				strCurrentPremium = String.valueOf(df.format(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()))+Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()))));
                  				strCoverageSumInsured = String.valueOf(df.format(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()))+Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()))));
                  		       	 break;
                  			  }
                    }

                   //判断改险种在投保险种中是否有
                    boolean bSignal = false;
                    // Compares risk code plus kind code, so a kind code present under a different
                    // risk does not count. If no match is found, the original premium is forced to
                    // "0.00", marking the coverage as newly added by the endorsement.
                    for(int j=0;j<blPolicy.getBLPrpTitemKind().getSize();j++){
                    	 prpTitemKindSchema = blPolicy.getBLPrpTitemKind().getArr(j);
                    	 strComCoverageTCode = prpTitemKindSchema.getRiskCode() +
                            					prpTitemKindSchema.getKindCode();
                    	 if(strComCoverageCode.equals(strComCoverageTCode)){
                    		 bSignal = true;
                    		 break;
                    	 }
                    }
                    if(!bSignal){
                    	strCoveragePremium = "0.00";
                    }
                    buf.append("<POLICY_COVERAGE_INFO>");
                    addNode(buf, "COM_COVERAGE_CODE", strComCoverageCode);        //保险险种代码
                    // COVERAGE_PREMIUM and COVERAGE_CURRENT_PREMIUM both carry the current
                    // premium, and both sum-insured nodes carry the same value.
                    addNode(buf, "COVERAGE_PREMIUM", strCurrentPremium); //险种保费
                    addNode(buf, "PAYMENT_METHOD", strPaymentMethod);  //缴费方式
                    addNode(buf, "COVERAGE_EFFECTIVE_DATE", strStartDate); //保险期起
                    addNode(buf, "COVERAG_EEXPIRE_DATE", strEndDate);  //保险期止
                    addNode(buf, "MAIN_ATTACHED_FLAG", strMainAttachedFlag);  //主附险标志
                    addNode(buf, "COVERAG_EPREMIUM", strCoveragePremium);  //原保费
                    addNode(buf, "COVERAGE_CURRENT_PREMIUM", strCurrentPremium);  //现保费
                    addNode(buf, "COVERAGE_SUM_INSURED", strCoverageSumInsured); //原保额
                    addNode(buf, "COVERAGE_EFFECTIVE_SUMINSURED", strCoverageSumInsured);  //现保额
                    addNode(buf, "COVERAGE_DAY_AMOUNT", ""); //原日保额
                    addNode(buf, "COVERAGE_DAYEFFECTIVE_AMOUNT", ""); //现日保额
                    addNode(buf, "COVERAGE_YEAR_PREMIUM", ""); //现年保费
                    addNode(buf, "PREMIUM_SOURCE", strPremiumSource);
                    addNode(buf, "PAYMENT_YEARS", strPaymentYears);
                    addNode(buf, "PAYMENT_NO", strPaymentNo);
                    addNode(buf, "SPECIFIC_BUSINESS", strSpecificBusiness);
                    addNode(buf, "SPECIFIC_BUSINESS_CODE", strSpecificBusinessCode);
                    addNode(buf, "COVERAGE_STATUS", strCoverageStatus);
                    // The termination fields are declared outside the loop and only set for "D"
                    // rows, so after one terminated coverage every later coverage in iteration
                    // order repeats its reason and amount.
                    addNode(buf, "COVERGE_TERMINATION_REASON",
                            strCovergeTerminationReason);
                    addNode(buf, "COVERGE_SURRENDER_AMOUNT",
                            strCovergeSurrenderAmount);
                    // The underwriting block is repeated inside every coverage element, built from
                    // the whole policy rather than the current kind.
                    addPUnderWritingInfo(buf, blPolicy);
                    buf.append("</POLICY_COVERAGE_INFO>");
                 }
              }
        buf.append("</POLICY_COVERAGE_LIST>");
      }

      /**
        * 增加保险险种信息列表
        * @param buf StringBuffer
        * @param blPolicy BLPolicy
        */
       protected void addSinglePolicyInfo(StringBuffer buf,BLPolicy blPolicy,BLCPolicy blCPolicy,BLEndorse blEndorse,String endorType) throws Exception {
         buf.append("<SINGLE_POLICY_INFO>");
         addSinglePolicyHolderInfo(buf, blPolicy,blEndorse);
         // The check is a substring search on a comma-joined list, so an endorType that is any
         // substring of it also matches, including "" or values such as "1" or "01,03". Only exact
         // two-digit codes listed here skip the insured list.
         if("01,03,04,06,12,13,14,18,19".indexOf(endorType)!=-1){ //列表中的批单类型不添加被保人信息
         }else{
         // The insured list is built only for endorsement types not matched by the list above;
         // holder and beneficiary information are always written.
         addInsuredList(buf, blPolicy, blCPolicy,blEndorse,endorType);
         }
         addBeneficiaryList(buf, blPolicy, blCPolicy);
         buf.append("</SINGLE_POLICY_INFO>");
       }




}
