/*
 * Holds one risk-unit row of a policy as a serializable bean, with text columns kept as Strings
 * and three numeric columns as doubles. Every String setter passes its argument through
 * Str.rightTrim before storing it, and every String getter passes the stored value through
 * Str.rightTrim again when it is read. The double fields skip that step and start at 0. setSchema
 * copies one instance into another by reading the source through its getters and writing the
 * target's fields directly, so no setter runs on the target.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

public class PrpCdangerUnitSchema extends PrpTdangerUnitSchema implements
                java.io.Serializable {
        
        /**
         * Each String field starts as an empty string rather than null, so a getter called before
         * its setter hands Str.rightTrim an empty value.
         */
        private String PolicyNo = ""; // 保单号码
        private String RiskCode = ""; // 险种代码
        private String DangerNo = ""; // 风险单位代码
        private String DangerDesc = ""; // 风险单位名称
        private String AddressName = ""; // 地址名
        private String RiskLevel = ""; // 风险类别
        private String RiskLevelDesc = ""; // 风险类别描述
        private String ItemKind = ""; // 险目
        private String ItemKindDesc = ""; // 险目描述
        private String Currency = ""; // 币别
        /**
         * Amount, premium, rate and share are held as text; nothing in this class parses or checks
         * them as numbers, so any conversion, and its failure on bad text, belongs to the caller.
         */
        private String Amount = ""; // 保额
        private String Premium = ""; // 保费
        private String DisFee = ""; // 费率
        private String DangerShare = ""; // 保险比例
        private String RetCurrency = ""; // 保额币别
        private String RetentionValue = ""; // 自留额
        private String ReMarks = ""; // 备注
        private String Flag = ""; // 标志
        /**
         * These three doubles are the only numeric fields; they are stored and returned unchanged,
         * with no trimming or range check, and read as 0 until set.
         */
        private double limitAmount = 0; // 责任限额
        private double unitAmount = 0; // 单位保费
        private double quanTity = 0; // 数量
        /**
         * ZHflag and dumriskcode carry no column note; they follow the same trim-on-write,
         * trim-on-read pattern as the other text fields and are included in setSchema.
         */
        private String ZHflag = "";
        private String dumriskcode = "";
        
        public double getLimitAmount()
        {
                return limitAmount;
        }
        
        /**
         * Accepts any double, including negative values or NaN, since no check is made here or in
         * the other two numeric setters.
         */
        public void setLimitAmount(double limitAmount)
        {
                this.limitAmount = limitAmount;
        }
        
        public double getUnitAmount()
        {
                return unitAmount;
        }
        
        public void setUnitAmount(double unitAmount)
        {
                this.unitAmount = unitAmount;
        }
        
        public double getQuanTity()
        {
                return quanTity;
        }
        
        public void setQuanTity(double quanTity)
        {
                this.quanTity = quanTity;
        }
        
        public void setPolicyNo(String PolicyNo)
        {
                // getPolicyNo applies Str.rightTrim again, so a value placed in the field by any
                // path, setSchema included, passes through it once more on each read.
                this.PolicyNo = Str.rightTrim(PolicyNo);
        }
        
        public String getPolicyNo()
        {
                return Str.rightTrim(PolicyNo);
        }
        
        public void setRiskCode(String RiskCode)
        {
                this.RiskCode = Str.rightTrim(RiskCode);
        }
        
        public String getRiskCode()
        {
                return Str.rightTrim(RiskCode);
        }
        
        public void setDangerNo(String DangerNo)
        {
                this.DangerNo = Str.rightTrim(DangerNo);
        }
        
        public String getDangerNo()
        {
                return Str.rightTrim(DangerNo);
        }
        
        public void setDangerDesc(String DangerDesc)
        {
                this.DangerDesc = Str.rightTrim(DangerDesc);
        }
        
        public String getDangerDesc()
        {
                return Str.rightTrim(DangerDesc);
        }
        
        public void setAddressName(String AddressName)
        {
                this.AddressName = Str.rightTrim(AddressName);
        }
        
        public String getAddressName()
        {
                return Str.rightTrim(AddressName);
        }
        
        public void setRiskLevel(String RiskLevel)
        {
                this.RiskLevel = Str.rightTrim(RiskLevel);
        }
        
        public String getRiskLevel()
        {
                return Str.rightTrim(RiskLevel);
        }
        
        public void setRiskLevelDesc(String RiskLevelDesc)
        {
                this.RiskLevelDesc = Str.rightTrim(RiskLevelDesc);
        }
        
        public String getRiskLevelDesc()
        {
                return Str.rightTrim(RiskLevelDesc);
        }
        
        public void setItemKind(String ItemKind)
        {
                this.ItemKind = Str.rightTrim(ItemKind);
        }
        
        public String getItemKind()
        {
                return Str.rightTrim(ItemKind);
        }
        
        public void setItemKindDesc(String ItemKindDesc)
        {
                this.ItemKindDesc = Str.rightTrim(ItemKindDesc);
        }
        
        public String getItemKindDesc()
        {
                return Str.rightTrim(ItemKindDesc);
        }
        
        public void setCurrency(String Currency)
        {
                this.Currency = Str.rightTrim(Currency);
        }
        
        public String getCurrency()
        {
                return Str.rightTrim(Currency);
        }
        
        public void setAmount(String Amount)
        {
                this.Amount = Str.rightTrim(Amount);
        }
        
        public String getAmount()
        {
                return Str.rightTrim(Amount);
        }
        
        public void setPremium(String Premium)
        {
                this.Premium = Str.rightTrim(Premium);
        }
        
        public String getPremium()
        {
                return Str.rightTrim(Premium);
        }
        
        public void setDisFee(String DisFee)
        {
                this.DisFee = Str.rightTrim(DisFee);
        }
        
        public String getDisFee()
        {
                return Str.rightTrim(DisFee);
        }
        
        public void setDangerShare(String DangerShare)
        {
                this.DangerShare = Str.rightTrim(DangerShare);
        }
        
        public String getDangerShare()
        {
                return Str.rightTrim(DangerShare);
        }
        
        public void setRetCurrency(String RetCurrency)
        {
                this.RetCurrency = Str.rightTrim(RetCurrency);
        }
        
        public String getRetCurrency()
        {
                return Str.rightTrim(RetCurrency);
        }
        
        public void setRetentionValue(String RetentionValue)
        {
                this.RetentionValue = Str.rightTrim(RetentionValue);
        }
        
        public String getRetentionValue()
        {
                return Str.rightTrim(RetentionValue);
        }
        
        public void setReMarks(String ReMarks)
        {
                this.ReMarks = Str.rightTrim(ReMarks);
        }
        
        public String getReMarks()
        {
                return Str.rightTrim(ReMarks);
        }
        
        public void setFlag(String Flag)
        {
                this.Flag = Str.rightTrim(Flag);
        }
        
        public String getFlag()
        {
                return Str.rightTrim(Flag);
        }
        
        public String getZHflag()
        {
                return Str.rightTrim(ZHflag);
        }
        
        public void setZHflag(String zhflag)
        {
                // The parameter's name differs in case from the field, so the field is assigned
                // without this. and nothing is shadowed.
                ZHflag = Str.rightTrim(zhflag);
        }
        
        public String getDumriskcode()
        {
                return Str.rightTrim(dumriskcode);
        }
        
        public void setDumriskcode(String dumriskcode)
        {
                this.dumriskcode = Str.rightTrim(dumriskcode);
        }
        
        /**
         * Overwrites every field declared in this class with the values from iSchema, including
         * the three doubles; fields held by PrpTdangerUnitSchema are not assigned here. A null
         * iSchema throws NullPointerException at the first getter call, before any field changes.
         * Each copied string is the source getter's result, so it has already been through
         * Str.rightTrim.
         */
        public void setSchema(PrpCdangerUnitSchema iSchema)
        {
                this.PolicyNo = iSchema.getPolicyNo();
                this.RiskCode = iSchema.getRiskCode();
                this.DangerNo = iSchema.getDangerNo();
                this.DangerDesc = iSchema.getDangerDesc();
                this.AddressName = iSchema.getAddressName();
                this.RiskLevel = iSchema.getRiskLevel();
                this.RiskLevelDesc = iSchema.getRiskLevelDesc();
                this.ItemKind = iSchema.getItemKind();
                this.ItemKindDesc = iSchema.getItemKindDesc();
                this.Currency = iSchema.getCurrency();
                this.Amount = iSchema.getAmount();
                this.Premium = iSchema.getPremium();
                this.DisFee = iSchema.getDisFee();
                this.DangerShare = iSchema.getDangerShare();
                this.RetCurrency = iSchema.getRetCurrency();
                this.RetentionValue = iSchema.getRetentionValue();
                this.ReMarks = iSchema.getReMarks();
                this.Flag = iSchema.getFlag();
                // The numeric fields are copied as plain double values, so later changes to
                // iSchema do not reach this instance.
                this.limitAmount = iSchema.getLimitAmount();
                this.unitAmount = iSchema.getUnitAmount();
                this.quanTity = iSchema.getQuanTity();
                // ZHflag and dumriskcode are copied last; any field added to the class must also
                // be added here, or setSchema leaves it holding the target's old value.
                this.ZHflag = iSchema.getZHflag();
                this.dumriskcode = iSchema.getDumriskcode();
        }
        
}
