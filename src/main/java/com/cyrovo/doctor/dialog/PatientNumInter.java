/*
 * Callback that reports one boolean: whether there is a patient.
 */
package com.cyrovo.doctor.dialog;

public interface PatientNumInter {

    void hasPatient(boolean hasPatient);

}
