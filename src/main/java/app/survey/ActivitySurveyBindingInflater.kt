/*
 * Exposes the survey activity's view-binding inflate function as a plain function value.
 */
package app.survey

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivitySurveyBinding

val ActivitySurveyBindingInflater: (LayoutInflater) -> ActivitySurveyBinding = ActivitySurveyBinding::inflate
