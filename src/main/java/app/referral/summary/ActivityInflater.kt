/*
 * Exposes the binding's inflate(LayoutInflater) as a plain function value.
 */
package app.referral.summary

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityZaltaRixBinding

val ActivityInflater: (LayoutInflater) -> ActivityZaltaRixBinding = ActivityZaltaRixBinding::inflate
