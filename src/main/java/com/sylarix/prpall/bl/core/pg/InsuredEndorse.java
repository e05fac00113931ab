/*
 * Builds, for an endorsement, display models for insured persons, each a map from field name to a
 * small map that holds a value, a title, a tag and a flag. The policy's insured rows
 * (BLPrpCinsured) give each field's value. The first character of each row's flag decides how
 * titles are filled: copied from the values, blanked, or taken from the endorsement's matching
 * insured row (BLPrpPinsured) by serial number. getEndorseInsuredApp builds one model for the
 * first row with InsuredFlag "2", and getEndorseInsuredList builds one model per policy row. Both
 * read the two objects passed to the constructor at call time.
 */
package com.sylarix.prpall.bl.core.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPinsured;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 保全的被保险人表单管理
 **/
public class InsuredEndorse {
    
    /**
     * Source of the endorsement-side insured rows, used for titles when a row is flagged as an
     * update.
     */
    private  BLEndorse endorse;
    /**
     * Source of the policy-side insured rows whose data fill every entry's values.
     */
    private  BLPolicy  policy;
    
    /**
     * Both references are kept as given, with no checks, and are queried again on each public
     * call, so later changes to their data show up in later results.
     */
    public InsuredEndorse(BLPolicy policy,BLEndorse endorse){
        
        this.policy   =  policy;
        this.endorse  =  endorse;
    }

    /**
     *  方法说明：获取投保人的保全申请单模型
     *  @return
     */
    public Map getEndorseInsuredApp() throws Exception{
        
        BLPrpCinsured    blPrpCinsured = policy.getBLPrpCinsured();
        BLPrpPinsured    blPrpPinsured = endorse.getBLPrpPinsured();
        // Only the first row whose InsuredFlag is "2" is used; any later such rows are ignored.
        PrpCinsuredSchema    prpCinsuredSchema =  findInsuredApp(blPrpCinsured);
        InsuredEntry insuredEntry = generateInsuredEntry(blPrpPinsured, prpCinsuredSchema);
        return insuredEntry;
    }

    /**
     *  方法说明：构造投保人的新旧信息
     *  @param blPrpPinsured
     *  @param prpCinsuredSchema
     *  @return
     *  @throws UserException
     *  @throws Exception
     */
    private InsuredEntry generateInsuredEntry(BLPrpPinsured blPrpPinsured, PrpCinsuredSchema prpCinsuredSchema) throws UserException, Exception {
        // A null or empty flag, or one starting with a space (for example " U"), means the row is
        // unchanged and goes to the final else branch.
        String  strFlag     =   prpCinsuredSchema.getFlag();
        
        InsuredEntry  insuredEntry  =  new InsuredEntry();
        
        //1,构造投保人更新与新增部分信息
        if(strFlag!=null&&!"".equals(strFlag)&&!strFlag.startsWith(" ")){  //变更			              
			// Only the first character is tested, so "U1" counts as an update. A flag starting
			// with any other letter, such as "X", returns an entry with no fields set.
			if(strFlag.startsWith("U")){ //修改 
                //更新后的新信息
                insuredEntry.setNewInsuredEntry(prpCinsuredSchema);

				// The declaration sits outside the loop only so the loop can reuse one variable;
				// the result is recorded through insuredEntry, not through this variable.
				PrpPinsuredSchema prpPinsuredSchema =null; 
				// A linear scan matching on serial number string equality; the first match wins.
				// If nothing matches, the entry keeps its values but gets no titles.
				for(int j=0;j<blPrpPinsured.getSize();j++){
					 prpPinsuredSchema   =  blPrpPinsured.getArr(j);
                    //用户更新前的原有信息
                    if(prpCinsuredSchema.getSerialNo().equals(prpPinsuredSchema.getSerialNo())) {
                        insuredEntry.setOldInsuredEntry(prpPinsuredSchema);
                        break;
                    }
				 }
			}else if(strFlag.startsWith("D")) { 
				 //删除的不作处理
			}else if(strFlag.startsWith("I")) {  //新增
                // Values come from the policy row, then every field that now exists gets an empty
                // title, so the earlier column shows blank for an inserted person.
                insuredEntry.setNewInsuredEntry(prpCinsuredSchema);
                //这里的新增部分作为旧数据，只需要将其标题字段置空处理即可
                insuredEntry.setTitleWithEmpty();
			}

		}else{//没有做过任何交易则将它的新的信息与原有的信息置为相同
            // For an unchanged row, values are set first because setTitleWithValue can only copy
            // titles for fields that already exist.
            insuredEntry.setNewInsuredEntry(prpCinsuredSchema);
            insuredEntry.setTitleWithValue();
		}
        return insuredEntry;
    }
    
    public List getEndorseInsuredList() throws Exception{
        
        BLPrpCinsured    blPrpCinsured = policy.getBLPrpCinsured();
        BLPrpPinsured    blPrpPinsured = endorse.getBLPrpPinsured();
        
        List insuredResultList    =    new ArrayList();
        
        // One entry is added per policy row, in row order, including rows flagged "D", which add
        // an empty map. So list index i always matches policy row i.
        for (int i = 0; i < blPrpCinsured.getSize(); i++) {
            
            PrpCinsuredSchema    prpCinsuredSchema=  blPrpCinsured.getArr(i);
            
            //1,构造投保人更新与新增部分信息
            InsuredEntry     insuredEntry     =  generateInsuredEntry(blPrpPinsured, prpCinsuredSchema);
            insuredResultList.add(insuredEntry);    
        }
        return insuredResultList;
    }
    
    /**
     * 返回一个空的域
     **/
    private Map fillEntryValue(String value, String title, String tag, String flag) {

       // All four arguments are ignored and a new empty map is returned each time.
       return new HashMap();
    }

    /**
     *  方法说明：获取投保人信息
     *  @param blPrpCinsured
     *  @return
     *  @throws Exception
     */
    private PrpCinsuredSchema findInsuredApp(BLPrpCinsured blPrpCinsured) throws Exception {
        
        // Stays null when no row has InsuredFlag "2", and that null is returned unchanged.
        PrpCinsuredSchema          prpCinsuredSchemaAppliInsured  = null;
        PrpCinsuredSchema     prpCinsuredSchema= null;
        for (int i = 0; i < blPrpCinsured.getSize(); i++) {
            
            prpCinsuredSchema =  blPrpCinsured.getArr(i);
            // The loop stops at the first match, so for flags ["1","2","2"] row index 1 is
            // returned.
            if(prpCinsuredSchema.getInsuredFlag().equals("2")){
                
                prpCinsuredSchemaAppliInsured = prpCinsuredSchema;
                break;
            }
        }
        return prpCinsuredSchemaAppliInsured;
    }
    
    /**
     * 保全表单域模型
     **/
    private class InsuredEntry extends HashMap{
        
        //域属性的键
        private static final String newFieldPG_KEY_VALUE       = "VALUE";
        /**
         * These constant keys are used only by addFieldEntry when it builds inner maps.
         */
        private static final String newFieldPG_KEY_TITLE       = "TITLE";
        private static final String newFieldPG_KEY_TAG         = "TAG";
        private static final String newFieldPG_KEY_FLAG        = "FLAG";
        
        /**
         * Replaces any existing inner map for fieldName with a new one, dropping fields set
         * earlier for that name.
         */
        public void addFieldEntry(String fieldName, String value,String title,String tag,String flag) {

            Map   entryValue    =   new  HashMap();
            
            entryValue.put(newFieldPG_KEY_VALUE, value);
            entryValue.put(newFieldPG_KEY_TITLE, title);
            entryValue.put(newFieldPG_KEY_TAG,   tag);
            entryValue.put(newFieldPG_KEY_FLAG,  flag);
            this.put(fieldName,  entryValue);
        }
        
        public String getValue(String fieldName) {
            
            // Goes through getFiledValues, so reading a field that was never set adds an empty
            // inner map for it and returns null.
            return (String) getFiledValues(fieldName).get("newFieldPG_KEY_VALUE");
        }

        /**
         * Creates the inner map on first access, so getters as well as setters can add keys to
         * this outer map.
         */
        private Map getFiledValues(String fieldName) {
            
            if(!this.containsKey(fieldName)){
                
                Map  entryValue   =    new  HashMap();
                this.put(fieldName,entryValue);
            }
            return (Map) this.get(fieldName);
        }
        
        public void setValue(String fieldName, String value) {
            
            // The accessors store and read under their own literal key strings, such as
            // "newFieldPG_KEY_VALUE", so setValue and getValue see the same entry.
            getFiledValues(fieldName).put("newFieldPG_KEY_VALUE",value);
        }
        
        public String getTitle(String fieldName) {
            
            return (String) getFiledValues(fieldName).get("newFieldPG_KEY_TITLE");
        }
        
        public void setTitle(String fieldName, String title) {
            
            getFiledValues(fieldName).put("newFieldPG_KEY_TITLE",title);
        }
        
        public String getTag(String fieldName) {
            
            return (String) getFiledValues(fieldName).get("newFieldPG_KEY_TAG");
        }
        
        public void setTag(String fieldName, String tag) {
            
            getFiledValues(fieldName).put("newFieldPG_KEY_TAG",tag);
        }
        
        public String getFlag(String fieldName) {
            
            return (String) getFiledValues(fieldName).get("newFieldPG_KEY_FLAG");
        }
        
        public void setFlag(String fieldName, String flag) {
            
            getFiledValues(fieldName).put("newFieldPG_KEY_FLAG",flag);
        }
        
        /**
         * Fills only titles, from the endorsement row. The values stay as setNewInsuredEntry wrote
         * them, because both methods use the same field names in the same inner maps.
         */
        public  void setOldInsuredEntry(PrpPinsuredSchema prpPinsuredSchema) throws UserException, Exception {

            // A new code translator is made on each call, and it turns each stored code into
            // display text for its code type.
            BLPrpDcode          blPrpDcode            = new BLPrpDcode();
            
            //序号
            setTitle("InsuredSerialNo",                      prpPinsuredSchema.getSerialNo());
            //被保险人代码
            setTitle("InsuredInsuredCode",                         prpPinsuredSchema.getInsuredCode());
            //被保险人名称
            setTitle("InsuredInsuredName",                         Str.encode(prpPinsuredSchema.getInsuredName()));
            //被保险人类型
            setTitle("InsuredInsuredType",                   blPrpDcode.translateCode("InsuredType",prpPinsuredSchema.getInsuredType(),true));
          //被保人属性
            setTitle("InsuredInsuredFlag",                   blPrpDcode.translateCode("InsuredFlag",prpPinsuredSchema.getInsuredFlag(),true));
            //被保人类型
            setTitle("InsuredInsuredNature",                 blPrpDcode.translateCode("InsuredNature",  prpPinsuredSchema.getInsuredNature(),true));
            //被保人语言类型
            setTitle("InsuredLanguage",                      blPrpDcode.translateCode("Language",   prpPinsuredSchema.getLanguage(),true) );
            
            setTitle("InsuredIdentifyNumber",                     prpPinsuredSchema.getIdentifyNumber());
            setTitle("InsuredInsuredAddress",                      prpPinsuredSchema.getInsuredAddress());
            setTitle("InsuredBank",                                Str.encode(prpPinsuredSchema.getBank()));
            setTitle("InsuredAccount",                             prpPinsuredSchema.getAccount());
            setTitle("InsuredLinkerName",                         Str.encode(prpPinsuredSchema.getLinkerName()));
            setTitle("InsuredPostAddress",                        Str.encode(prpPinsuredSchema.getPostAddress()));
            setTitle("InsuredPostCode",                           prpPinsuredSchema.getPostCode());
            setTitle("InsuredPhoneNumber",                        prpPinsuredSchema.getPhoneNumber());
            setTitle("InsuredMobile",                              prpPinsuredSchema.getMobile());
            // The identify type is not translated. A code such as "01" becomes the fixed prefix
            // followed by "01".
            setTitle("InsuredIdentify",   getChineseNameForIdentifyType(prpPinsuredSchema.getIdentifyType()));
            // InsuredAccount was already set above; this second call writes the same title again.
            setTitle("InsuredAccount",                             prpPinsuredSchema.getAccount());
        }
        /**
         *  方法说明：构造证件类型的显示，目前为未转换字样加原代码
         *  @return
         */
        private String getChineseNameForIdentifyType(String identifyType) {
            //未转换字样
            return "未转换"+identifyType;
        }
        
        /**
         * Writes each field's value from the policy row, creating the inner map for each field
         * name on first use.
         */
        public  void setNewInsuredEntry(PrpCinsuredSchema prpCinsuredSchema) throws UserException, Exception {

            BLPrpDcode          blPrpDcode            = new BLPrpDcode();
            
            //序号
            setValue("InsuredSerialNo",                      prpCinsuredSchema.getSerialNo());
            //被保险人代码
            setValue("InsuredInsuredCode",                         prpCinsuredSchema.getInsuredCode());
            //被保险人名称
            
            setValue("InsuredInsuredName",                         Str.encode(prpCinsuredSchema.getInsuredName()));
            // Type, flag, nature and language go through the translator with their own code type
            // names, so values hold display text rather than raw codes.
            setValue("InsuredInsuredType",                   blPrpDcode.translateCode("InsuredType",prpCinsuredSchema.getInsuredType(),true));
            setValue("InsuredInsuredFlag",                   blPrpDcode.translateCode("InsuredFlag",prpCinsuredSchema.getInsuredFlag(),true));
            setValue("InsuredInsuredNature",                 blPrpDcode.translateCode("InsuredNature",  prpCinsuredSchema.getInsuredNature(),true));
            setValue("InsuredLanguage",                      blPrpDcode.translateCode("Language",   prpCinsuredSchema.getLanguage(),true) );
            
            setValue("InsuredIdentifyNumber",                     prpCinsuredSchema.getIdentifyNumber());
            setValue("InsuredInsuredAddress",                      prpCinsuredSchema.getInsuredAddress());
            setValue("InsuredBank",                                Str.encode(prpCinsuredSchema.getBank()));
            setValue("InsuredAccount",                             prpCinsuredSchema.getAccount());
            setValue("InsuredLinkerName",                         Str.encode(prpCinsuredSchema.getLinkerName()));
            setValue("InsuredPostAddress",                        Str.encode(prpCinsuredSchema.getPostAddress()));
            setValue("InsuredPostCode",                           prpCinsuredSchema.getPostCode());
            setValue("InsuredPhoneNumber",                        prpCinsuredSchema.getPhoneNumber());
            setValue("InsuredMobile",                              prpCinsuredSchema.getMobile());
            // Uses the same prefixed form as the title, so an unchanged row shows matching
            // identify text in both columns.
            setValue("InsuredIdentify",   getChineseNameForIdentifyType(prpCinsuredSchema.getIdentifyType()));
            setValue("InsuredAccount",                             prpCinsuredSchema.getAccount());

        }
        
        /**
         * Iterating keySet while calling setTitle works without error because each key already
         * exists. getFiledValues then only reads, so the outer map is never structurally changed
         * during the loop.
         */
        public  void setTitleWithValue( ) {

            Iterator  iter = keySet().iterator();
            while(iter.hasNext()){
                
                String    fieldName  =   (String) iter.next();
                // For example, a field with value "张三" gets title "张三". A field with no stored
                // value gets a null title.
                setTitle(fieldName, getValue(fieldName));
            }
        }

        /**
         *  方法说明：将标题字段全部置空
         */
        public  void setTitleWithEmpty( ) {

            // Same iteration pattern as setTitleWithValue; existing keys are only read, so the
            // loop only changes inner maps.
            Iterator  iter = keySet().iterator();
            while(iter.hasNext()){
                
                String    fieldName  =   (String) iter.next();
                setTitle(fieldName, "");
            }
        }
    }
}
