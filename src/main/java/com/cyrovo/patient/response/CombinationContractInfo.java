/*
 * Pairs two ContractInformation values as public mutable fields.
 */
package com.cyrovo.patient.response;

public class CombinationContractInfo {
    public PatientBaseInfoResponse.Data.ContractInformation rightContractInfo;
    public PatientBaseInfoResponse.Data.ContractInformation leftContractInfo;
    /**
     * The parameters come left first, then right, while the fields are declared right first, so
     * callers must follow the parameter order.
     */
    public CombinationContractInfo(PatientBaseInfoResponse.Data.ContractInformation leftContractInfo,
                                   PatientBaseInfoResponse.Data.ContractInformation rightContractInfo){
        this.rightContractInfo = rightContractInfo;
        this.leftContractInfo = leftContractInfo;
    }
}
