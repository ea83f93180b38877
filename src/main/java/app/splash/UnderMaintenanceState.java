/*
 * Splash destination that carries the maintenance data to show, fixed when the object is
 * constructed.
 */
package app.splash;

import app.veldevio.exchange.models.UnderMaintenanceData;

public final class UnderMaintenanceState extends SplashDestination {
    public final UnderMaintenanceData maintenanceData;

    public UnderMaintenanceState(UnderMaintenanceData maintenanceData) {
        this.maintenanceData = maintenanceData;
    }
}
