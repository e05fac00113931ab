/*
 * Holds one commission record as a serializable bean of eleven string fields, tied to a demand
 * number and covering producer identity, certificate and bank account details. Callers fill it
 * through the setters or copy another instance with setSchema, and read it back through the
 * getters. The account number is the only field that is normalised: it passes through
 * Str.rightTrim both when it is stored and when it is read. The other fields are stored and
 * returned exactly as given.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.util.Vector;

public class CIInsureCommissionSchema implements Serializable
{
    private Vector schemas = new Vector();

    /**
     * Every string field starts as an empty string, so a fresh instance returns "" from its
     * getters rather than null until a setter stores something else.
     */
    private String DemandNo = "";

    private String AgentTypeCode = "";

    private String CertificateNo = "";

    private String IndividualProducerCode = "";

    private String IndividualProducerName = "";

    private String GroupCompany = "";

    private String PracticeCertificateCode = "";

    private String BankCode = "";

    private String BankName = "";

    private String AccountNumber = "";

    private String AccountName = "";

    public String getDemandNo()
    {
        return DemandNo;
    }

    public void setDemandNo(String iDemandNo)
    {
        this.DemandNo = iDemandNo;
    }

    public String getAgentTypeCode()
    {
        return AgentTypeCode;
    }

    public void setAgentTypeCode(String iAgentTypeCode)
    {
        this.AgentTypeCode = iAgentTypeCode;
    }

    public String getCertificateNo()
    {
        return CertificateNo;
    }

    public void setCertificateNo(String iCertificateNo)
    {
        this.CertificateNo = iCertificateNo;
    }

    public String getIndividualProducerCode()
    {
        return IndividualProducerCode;
    }

    public void setIndividualProducerCode(String iIndividualProducerCode)
    {
        this.IndividualProducerCode = iIndividualProducerCode;
    }

    public String getIndividualProducerName()
    {
        return IndividualProducerName;
    }

    public void setIndividualProducerName(String iIndividualProducerName)
    {
        this.IndividualProducerName = iIndividualProducerName;
    }

    public String getGroupCompany()
    {
        return GroupCompany;
    }

    public void setGroupCompany(String iGroupCompany)
    {
        this.GroupCompany = iGroupCompany;
    }

    public String getPracticeCertificateCode()
    {
        return PracticeCertificateCode;
    }

    public void setPracticeCertificateCode(String iPracticeCertificateCode)
    {
        this.PracticeCertificateCode = iPracticeCertificateCode;
    }

    public String getBankCode()
    {
        return BankCode;
    }

    public void setBankCode(String iBankCode)
    {
        this.BankCode = iBankCode;
    }

    public String getBankName()
    {
        return BankName;
    }

    public void setBankName(String iBankName)
    {
        this.BankName = iBankName;
    }

    /**
     * The value is right-trimmed again on read, so the result is in trimmed form however the field
     * was last assigned.
     */
    public String getAccountNumber()
    {
        return Str.rightTrim(AccountNumber);
    }

    /**
     * Only the right-trimmed form is kept, and the untrimmed input is not recoverable afterwards.
     */
    public void setAccountNumber(String iAccountNumber)
    {
        this.AccountNumber = Str.rightTrim(iAccountNumber);
    }

    public String getAccountName()
    {
        return AccountName;
    }

    public void setAccountName(String iAccountName)
    {
        this.AccountName = iAccountName;
    }

    /**
     * Overwrites all eleven fields of this instance with the values read from iSchema's getters,
     * which makes this a field-by-field copy. The schemas vector is not touched. A null iSchema
     * fails on the first getter call, before any field has changed.
     */
    public void setSchema(CIInsureCommissionSchema iSchema)
    {
        this.DemandNo = iSchema.getDemandNo();
        this.AgentTypeCode = iSchema.getAgentTypeCode();
        this.CertificateNo = iSchema.getCertificateNo();
        this.IndividualProducerCode = iSchema.getIndividualProducerCode();
        this.IndividualProducerName = iSchema.getIndividualProducerName();
        this.GroupCompany = iSchema.getGroupCompany();
        this.PracticeCertificateCode = iSchema.getPracticeCertificateCode();
        this.BankCode = iSchema.getBankCode();
        this.BankName = iSchema.getBankName();
        // Reading through getAccountNumber rather than the raw field means the copied account
        // number is right-trimmed on the way in.
        this.AccountNumber = iSchema.getAccountNumber();
        this.AccountName = iSchema.getAccountName();
    }

}
