/*
 * Carries a policy's expense figures as a serializable bean layered on PrpTexpenseSchema, with
 * rates and amounts kept as text. It declares the same fifteen fields as PrpCexpenseOriginSchema
 * and handles them the same way: most pass through Str.rightTrim on write and read, while the
 * three tax fields are stored and returned as given. setSchema accepts only this class and copies
 * the fields it declares, reading each through its getter.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

public class PrpCexpenseSchema extends PrpTexpenseSchema implements
                java.io.Serializable {
        
        /**
         * These fields are private to this class; whatever state PrpTexpenseSchema holds is
         * separate and is not read or written by any method here.
         */
        private String PolicyNo = ""; // 保单号码
        private String RiskCode = ""; // 险种代码
        /**
         * Rates and fees stay as strings; nothing here parses them, checks ranges, or keeps
         * ManageFeeRate at or below MaxManageFeeRate.
         */
        private String ManageFeeRate = ""; // 管理费比例
        private String MaxManageFeeRate = ""; // 管理费上限比例
        private String SalvationRate = ""; // 追偿费比例
        private String SalvationFee = ""; // 追偿费
        private String Currency = ""; // 币别
        private String Flag = ""; // 标志
        /**
         * Rate and amount are separate inputs; no code here computes a performance amount from its
         * rate, so callers must keep each pair consistent.
         */
        private String basePerformanceRate = ""; //基础业绩比例
        private String basePerformance = ""; //基础业绩金额
        private String encouragePerformanceRate = ""; //鼓励业绩比例
        private String encouragePerformance = ""; //鼓励业绩金额
        
        /**
         * The tax fields skip Str.rightTrim on both set and get, so trailing spaces or a null
         * given to a setter come back unchanged from the getter.
         */
        private String noTaxFee = ""; // 不含税费用金额
        private String taxRate = ""; // 税率
        private String taxFee = ""; // 税额
        
        public String getNoTaxFee() {
    		return noTaxFee;
    	}
    	/**
    	 * Stores the argument as given, whereas setPolicyNo below passes its argument through
    	 * Str.rightTrim first.
    	 */
    	public void setNoTaxFee(String noTaxFee) {
    		this.noTaxFee = noTaxFee;
    	}
    	public String getTaxRate() {
    		return taxRate;
    	}
    	public void setTaxRate(String taxRate) {
    		this.taxRate = taxRate;
    	}
    	public String getTaxFee() {
    		return taxFee;
    	}
    	public void setTaxFee(String taxFee) {
    		this.taxFee = taxFee;
    	}
        
        public void setPolicyNo(String PolicyNo)
        {
                // Normalised when stored and again by getPolicyNo when read, so a value placed in
                // the field by setSchema is also passed through Str.rightTrim on each read.
                this.PolicyNo = Str.rightTrim(PolicyNo);
        }
        
        /**
         * 保单号码
         */
        public String getPolicyNo()
        {
                return Str.rightTrim(PolicyNo);
        }
        
        public void setRiskCode(String RiskCode)
        {
                this.RiskCode = Str.rightTrim(RiskCode);
        }
        
        /**
         * 险种代码
         */
        public String getRiskCode()
        {
                return Str.rightTrim(RiskCode);
        }
        
        public void setManageFeeRate(String ManageFeeRate)
        {
                this.ManageFeeRate = Str.rightTrim(ManageFeeRate);
        }
        
        /**
         * 管理费比例
         */
        public String getManageFeeRate()
        {
                return Str.rightTrim(ManageFeeRate);
        }
        
        public void setMaxManageFeeRate(String MaxManageFeeRate)
        {
                this.MaxManageFeeRate = Str.rightTrim(MaxManageFeeRate);
        }
        
        /**
         * 管理费上限比例
         */
        public String getMaxManageFeeRate()
        {
                return Str.rightTrim(MaxManageFeeRate);
        }
        
        public void setSalvationRate(String SalvationRate)
        {
                this.SalvationRate = Str.rightTrim(SalvationRate);
        }
        
        /**
         * 追偿费比例
         */
        public String getSalvationRate()
        {
                return Str.rightTrim(SalvationRate);
        }
        
        public void setSalvationFee(String SalvationFee)
        {
                this.SalvationFee = Str.rightTrim(SalvationFee);
        }
        
        /**
         * 追偿费
         */
        public String getSalvationFee()
        {
                return Str.rightTrim(SalvationFee);
        }
        
        public void setCurrency(String Currency)
        {
                this.Currency = Str.rightTrim(Currency);
        }
        
        /**
         * 币别
         */
        public String getCurrency()
        {
                return Str.rightTrim(Currency);
        }
        
        public void setFlag(String Flag)
        {
                this.Flag = Str.rightTrim(Flag);
        }
        
        /**
         * 标志
         */
        public String getFlag()
        {
                return Str.rightTrim(Flag);
        }
        
        /**
         * 基础提成金额比例	
         */
        public String getBasePerformanceRate()
        {
            return Str.rightTrim(basePerformanceRate);
        }
        
        /**
         * 基础提成金额比例
         */
        public void setBasePerformanceRate(String basePerformanceRate)
        {
            // Uses the same normalisation as the other text setters; the getter above applies it
            // again on read.
            this.basePerformanceRate=Str.rightTrim(basePerformanceRate);
        }
        

        public String getBasePerformance()
        {
            return Str.rightTrim(basePerformance);
        }

        public void setBasePerformance(String basePerformance)
        {
            this.basePerformance=Str.rightTrim(basePerformance);
        }

        /**
         * 鼓励提成金额比例
         */
        public String getEncouragePerformanceRate()
        {
            return Str.rightTrim(encouragePerformanceRate); 
        }
        

        /** 
         * 鼓励提成金额比例
         */
        public void setEncouragePerformanceRate(String encouragePerformanceRate)
        {
            this.encouragePerformanceRate=Str.rightTrim(encouragePerformanceRate);
        }
        

        public String getEncouragePerformance()
        {
            return Str.rightTrim(encouragePerformance); 
        }

        public void setEncouragePerformance(String encouragePerformance)
        {
            this.encouragePerformance=Str.rightTrim(encouragePerformance); 
        }
        
        /**
         * Overwrites all fifteen fields declared in this class with iSchema's getter results by
         * direct assignment, so no setter runs on this instance; a null iSchema throws
         * NullPointerException before any field changes.
         */
        public void setSchema(PrpCexpenseSchema iSchema)
        {
                this.PolicyNo = iSchema.getPolicyNo();
                this.RiskCode = iSchema.getRiskCode();
                this.ManageFeeRate = iSchema.getManageFeeRate();
                this.MaxManageFeeRate = iSchema.getMaxManageFeeRate();
                this.SalvationRate = iSchema.getSalvationRate();
                this.SalvationFee = iSchema.getSalvationFee();
                this.Currency = iSchema.getCurrency();
                this.Flag = iSchema.getFlag();
                this.basePerformanceRate = iSchema.getBasePerformanceRate();
            	this.basePerformance = iSchema.getBasePerformance();
            	this.encouragePerformanceRate = iSchema.getEncouragePerformanceRate();
            	this.encouragePerformance = iSchema.getEncouragePerformance();
            	// The tax fields are copied raw, null included, since their getters do no
            	// trimming; any field added to the class must also be added here or it keeps its
            	// previous value after a copy.
            	this.noTaxFee = iSchema.getNoTaxFee();
        		this.taxRate = iSchema.getTaxRate();
        		this.taxFee = iSchema.getTaxFee();
        }
        
}
