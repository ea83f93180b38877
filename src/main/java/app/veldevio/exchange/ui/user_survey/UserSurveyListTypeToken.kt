/*
 * Gson type token for reading JSON into an ArrayList of UserSurvey.
 */
package app.veldevio.exchange.ui.user_survey

import app.veldevio.exchange.models.UserSurvey
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class UserSurveyListTypeToken : TypeToken<ArrayList<UserSurvey>>()
